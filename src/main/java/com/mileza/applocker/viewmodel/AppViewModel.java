package com.mileza.applocker.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

import unnamed.AppItem;
import unnamed.ReportRepository;

public class AppViewModel extends AndroidViewModel {
    public final ReportRepository repository;
    public LiveData<List<AppItem>> items;

    public AppViewModel(Application app) {
        super(app);
        this.repository = new ReportRepository(app);
    }

    // Loads once and reuses the LiveData cached in the repository
    public final LiveData<List<AppItem>> loadMedia(int type) {
        // Only the first call chooses the source. Later calls return the same LiveData even when a
        // different type is passed.
        if (this.items == null) {
            if (type == 2) {
                if (this.repository.allApps == null) {
                    this.repository.allApps = this.repository.appDao.loadAll();
                }
                this.items = this.repository.allApps;
            } else {
                if (this.repository.filteredApps == null) {
                    // The filtered query is cached once, so types 0 and 1 share whichever was
                    // loaded first. Only type 1 passes true.
                    this.repository.filteredApps = this.repository.appDao.loadFiltered(type == 1);
                }
                this.items = this.repository.filteredApps;
            }
        }
        return this.items;
    }
}
