/*
 * Shows a suggested word with the typed keyword highlighted. Tapping it writes the word into the
 * owner's keyword and runs the owner's closeCommand.
 */
package ve.cli.viewmodel;

import android.text.SpannableString;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;
import ve.cli.util.SignUtils;
import ve.mod.m12.base.BaseCollectionViewModel;

/**
 * One suggested word under the search box; a tap searches for it.
 */
public class SearchExtendItem extends BaseCollectionViewModel<SearchViewModel> {
    public ObservableField<SpannableString> name = new ObservableField<>();
    private final String word;
    public BindingCommand onItemClickCommand = new BindingCommand(this::search);

    public SearchExtendItem(@NonNull SearchViewModel searchViewModel, String word, String keyword) {
        super(searchViewModel);
        this.word = word;
        name.set(SignUtils.highlight(word, keyword));
    }

    private void search() {
        // The keyword is set first so that closeCommand already sees the chosen word when it runs.
        viewModel.keyword.set(word);
        viewModel.closeCommand.execute();
    }
}
