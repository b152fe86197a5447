package com.mileza.applocker.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import unnamed.ReportRepository;

/**
 * Holds only a repository, and callers reach its DAOs through it.
 */
public class SearchViewModel extends AndroidViewModel {
    public final ReportRepository repository;

    public SearchViewModel(Application application) {
        super(application);
        this.repository = new ReportRepository(application);
    }
}
