/*
 * Turns one Comment2 feedback into a history row with the avatar and, when the feedback has a
 * reply, the reply text.
 */
package ve.cli.viewmodel;

import android.text.SpannableStringBuilder;

import androidx.databinding.ObservableField;

import app.text.TextUtil;
import ve.cli.model.Comment2;
import ve.mod.m12.base.BaseItem;

/**
 * One feedback of the user with the reply, if any.
 */
public class FeedbackRecordViewModel extends BaseItem<FeedbackViewModel> {
    public Comment2 commentData;
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<Boolean> showStatus = new ObservableField<>(false);
    public ObservableField<SpannableStringBuilder> textBuild = new ObservableField<>();
    public ObservableField<Boolean> visibilityFirst = new ObservableField<>(false);

    public FeedbackRecordViewModel(FeedbackViewModel viewModel, Comment2 comment, String type, int index) {
        super(viewModel);
        // The row type comes from the caller, so this one class can stand for several row kinds.
        multiItemType(type);
        commentData = comment;
        headUrl.set(comment.getNetCineVarHead_img());
        // Index 0 keeps visibilityFirst false, and every later row sets it true.
        visibilityFirst.set(index > 0);
        // A null or empty reply leaves showStatus false and textBuild null.
        if (!TextUtil.isNullOrEmpty(comment.getNetCineVarReply_content())) {
            showStatus.set(true);
            textBuild.set(new SpannableStringBuilder(comment.getNetCineVarReply_content()));
        }
    }
}
