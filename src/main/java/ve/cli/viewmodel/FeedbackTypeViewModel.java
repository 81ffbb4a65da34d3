/*
 * Wraps one NamedFlag as a selectable feedback-type chip for FeedbackSubmitViewModel. The checked
 * state is seeded from the flag's own value when the chip is built; after that, clicks go through
 * the owner's selectType, which decides which chips end up checked.
 */
package ve.cli.viewmodel;

import androidx.databinding.ObservableField;

import command.BindingCommand;
import ve.cli.model.NamedFlag;
import ve.mod.m12.base.BaseCollectionViewModel;

/**
 * One feedback type; a click makes it the only one checked.
 */
public class FeedbackTypeViewModel extends BaseCollectionViewModel<FeedbackSubmitViewModel> {
    public NamedFlag mNetCineVarFlag;
    public ObservableField<Boolean> mNetCineVarisChecked = new ObservableField<>(false);
    public BindingCommand mNetCineVarTypeClick = new BindingCommand(() -> viewModel.selectType(this));

    public FeedbackTypeViewModel(FeedbackSubmitViewModel viewModel, NamedFlag flag) {
        super(viewModel);
        mNetCineVarFlag = flag;
        mNetCineVarisChecked.set(flag.getNetCineVarIsFlag());
    }
}
