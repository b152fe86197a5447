/*
 * Screen that lists the app's languages, marks the stored one and shows a native ad below the
 * list. The rows come from a code array resource paired by index with NAMES. The chosen row lives
 * in LanguageAdapter until the done button's ClickDispatcher acts on it. The two intent flags read
 * in onCreate record how the screen was opened.
 */
package com.mileza.applocker.activity.language;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.mad.widget.FrameAdLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lockapps.fingerprint.hidevideo.hidephoto.applocker.R;
import com.mileza.applocker.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdPlacement;
import unnamed.ClickDispatcher;
import unnamed.LanguageAdapter;
import unnamed.LanguageItem;
import unnamed.LocaleStore;

/**
 * Language choice, on first run (EXTRA_AD_SHOWED from the splash) or from settings
 * (EXTRA_CHANGE_LANGUAGE). The done button stores the choice (ClickDispatcher kind 7).
 */
public class ActivityLanguage extends BaseActivity {
    /**
     * Paired by position with the g1_language_codes array, so both must keep the same order and
     * length.
     */
    public static final int[] NAMES = {R.string.g1_language_english, R.string.g1_language_vietnamese,
            R.string.g1_language_spanish, R.string.g1_language_french, R.string.g1_language_german,
            R.string.g1_language_portuguese, R.string.g1_language_hindi, R.string.g1_language_indonesian};

    public LanguageAdapter languageAdapter;
    public boolean changeLanguageMode;
    public boolean adShownFromIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing intent or a missing extra reads as false for both flags.
        changeLanguageMode = intent != null && intent.getBooleanExtra("EXTRA_CHANGE_LANGUAGE", false);
        adShownFromIntent = intent != null && intent.getBooleanExtra("EXTRA_AD_SHOWED", false);
        setContentView(R.layout.activity_language);
        hideNavigationBar();

        String[] codes = getResources().getStringArray(R.array.g1_language_codes);
        String current = LocaleStore.getLocale(this);
        List<LanguageItem> items = new ArrayList<>();
        // If the stored value equals codes[3], the fourth row starts selected; if it matches no
        // code, the first row does.
        int selected = 0;
        for (int i = 0; i < codes.length; i++) {
            items.add(new LanguageItem(codes[i], NAMES[i]));
            if (codes[i].equals(current)) {
                selected = i;
            }
        }
        languageAdapter = new LanguageAdapter(items, selected);
        RecyclerView list = findViewById(R.id.rvLanguage);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(languageAdapter);
        findViewById(R.id.btnDone).setOnClickListener(new ClickDispatcher(this, 7));

        AdPlacement placement = new AdPlacement();
        // Three layout ids, one for each kind of native ad the placement can show.
        placement.unifiedLayoutId = R.layout.custom_ad_language_unified_medium;
        placement.pangleLayoutId = R.layout.custom_ad_language_pangle_native_banner;
        placement.madLayoutId = R.layout.custom_ad_language_mad_native_banner;
        showAdWithDefaults((FrameAdLayout) findViewById(R.id.adView), placement);
    }
}
