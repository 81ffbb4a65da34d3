/*
 * Shows a web game in a WebView whose address comes from AppPrefs and is read again on every load,
 * with a progress bar tracking page loads and a home button that returns to that address.
 */
package ve.cli.tc.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentSpielBinding;

import app.RepositoryProvider;
import ve.cli.util.AppPrefs;
import ve.cli.viewmodel.PlainViewModel;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseFragment;

/**
 * H5 game page: the spiel URL in a WebView with a progress bar; the home icon reloads its start page.
 */
public class SpielFragment extends BaseFragment<FragmentSpielBinding, PlainViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_spiel;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public PlainViewModel netCineFuninitViewModel() {
        return new PlainViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void netCineFuninitData() {
        super.netCineFuninitData();
        WebView web = netCineVarbinding.web;
        // Scripts and DOM storage are switched on for pages that depend on them; both are off by
        // default in WebView.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web.setWebViewClient(new WebViewClient());
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                netCineVarbinding.progressBar1.setProgress(newProgress);
                // Only 100 hides the bar; any lower value from a later navigation shows it again.
                netCineVarbinding.progressBar1.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The URL is read from AppPrefs on each tap, so a changed setting applies without
        // rebuilding the page.
        netCineVarbinding.ivHome.setOnClickListener(v -> web.loadUrl(AppPrefs.getSpielUrl()));
        web.loadUrl(AppPrefs.getSpielUrl());
    }
}
