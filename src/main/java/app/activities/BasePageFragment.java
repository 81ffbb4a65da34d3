/*
 * Shows the profile page bound to MineViewModel and answers its language request with a one-choice
 * dialog. When the view model raises languageEvent, the fragment lists LANGUAGES with the stored
 * app language marked. A choice saves the code, records that a language was picked, closes the
 * dialog and switches the app locale. User info is reloaded on every resume, so the page reflects
 * changes made on other screens.
 */
package app.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentMineBinding;

import java.util.ArrayList;
import java.util.List;

import app.RepositoryProvider;
import app.language.SetLanguageAdapter;
import app.video.dialog.DialogFactory;
import ve.cli.model.SelectItem;
import ve.cli.util.AppPrefs;
import ve.cli.util.LanguageNames;
import ve.cli.util.VodPrefs;
import ve.cli.viewmodel.MineViewModel;
import ve.mod.base.app.AppContext;
import ve.mod.m12.base.BaseFragment;

/**
 * The Profile tab page (fragment_mine with MineViewModel).
 */
public class BasePageFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {
    /** The languages MainApplication can apply. */
    static final String[] LANGUAGES = {"pt", "es", "fr", "it", "ar", "en"};

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public MineViewModel netCineFuninitViewModel() {
        return new MineViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public void initViewObservable() {
        // This replaces the base observer step, so languageEvent is the only view-model event this
        // page observes here.
        netCineVarviewModel.languageEvent.observe(this, v -> showLanguageDialog());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from login, logout or profile editing
        netCineVarviewModel.loadUserInfo();
    }

    private void showLanguageDialog() {
        List<SelectItem> items = new ArrayList<>();
        for (String code : LANGUAGES) {
            // Each row carries the code as its name and a display label as its text. Only the code
            // equal to the stored language is marked, so no row is marked when the stored value is
            // outside LANGUAGES.
            items.add(new SelectItem(code, LanguageNames.getDisplayName(code), code.equals(VodPrefs.getAppLanguage())));
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        SetLanguageAdapter adapter = new SetLanguageAdapter(requireContext(), items);
        Dialog dialog = DialogFactory.createDialog(requireContext(), list, true);
        adapter.setListener(position -> {
            // Saving and dismissing come before the locale change, because setApplicationLocales
            // recreates the running activities.
            adapter.selectItem(items, position);
            // The name holds the language code; for example, tapping position 2 yields "fr".
            String code = items.get(position).getName();
            VodPrefs.setAppLanguage(code);
            AppPrefs.setShowLanguage(1);
            dialog.dismiss();
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code));
        });
        list.setAdapter(adapter);
        dialog.show();
    }
}
