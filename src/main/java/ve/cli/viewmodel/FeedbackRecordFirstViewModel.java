/*
 * Marks a row object with the feedback header type; it holds no data of its own.
 */
package ve.cli.viewmodel;

import ve.mod.m12.base.BaseItem;

/**
 * Header row of the feedback history list.
 */
public class FeedbackRecordFirstViewModel extends BaseItem<FeedbackViewModel> {
    public FeedbackRecordFirstViewModel(FeedbackViewModel viewModel) {
        super(viewModel);
        multiItemType("NETCINEVAR_TYPE_FEEDBACK_FIRST");
    }
}
