/*
 * Shows one reply as a single "nickname: content" line and lets a long press open the comment menu
 * for it.
 */
package ve.cli.viewmodel;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import command.BindingCommand;
import ve.cli.model.Comment;
import ve.mod.m12.base.BaseCollectionViewModel;

/**
 * A reply under a comment: "nickname: text"; a long press opens the same menu as a comment.
 */
public class CommentVideoViewModel extends BaseCollectionViewModel {
    public ObservableField<Spanned> replyText = new ObservableField<>();
    public BindingCommand longPressCommand;

    public CommentVideoViewModel(@NonNull VideoPlayDetailViewModel viewModel, Comment reply) {
        super(viewModel);
        replyText.set(new SpannableString(reply.getNetCineVarNickname() + ": " + reply.getNetCineVarContent()));
        // The menu takes a CommentItem, so each long press wraps a new CommentItem around this
        // reply. It is never the parent comment's item, and its own reply list is empty.
        longPressCommand = new BindingCommand(() -> viewModel.showCommentMenu(new CommentItem(viewModel, reply)));
    }
}
