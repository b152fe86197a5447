/*
 * Only builds an AppRepository from the application and holds it; it keeps no other state.
 */
package com.mileza.applocker.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import unnamed.AppRepository;

public class SearchViewModel extends AndroidViewModel {
    public final AppRepository repository;

    public SearchViewModel(Application application) {
        super(application);
        this.repository = new AppRepository(application);
    }
}
