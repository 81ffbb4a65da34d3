/*
 * Holds a top-level comment of the video detail page together with the reply rows nested under it.
 * The constructor copies avatar, nickname, time and text from the Comment. Replies arrive later,
 * one at a time, through addReply, which keeps the reply count and the nested list's visibility in
 * step with commentList. A tap on the text goes back to the owning VideoPlayDetailViewModel, which
 * shows the comment menu for this item.
 */
package ve.cli.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;

import command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import ve.cli.model.Comment;
import ve.mod.m12.base.BaseCollectionViewModel;

/**
 * A comment row of the long-video detail with its replies. A tap on the text opens the menu:
 * delete one's own comment, report someone else's.
 */
public class CommentItem extends BaseCollectionViewModel {
    public Comment user;
    public ObservableField<String> headUrl = new ObservableField<>();
    public ObservableField<String> landLord = new ObservableField<>();
    public ObservableField<String> time = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> textBuild = new ObservableField<>();
    public ObservableField<String> praiseNum = new ObservableField<>("");
    public ObservableField<String> replyNum = new ObservableField<>("0");
    public ObservableField<Boolean> showReplayButton = new ObservableField<>(false);
    public ObservableField<Boolean> showSecondList = new ObservableField<>(false);
    public Drawable filterDrawable;
    public ObservableList<CommentVideoViewModel> commentList = new ObservableArrayList<>();
    public ItemBinding<CommentVideoViewModel> itemBinding = ItemBinding.of(4, R.layout.item_comment_video_second_item);
    // No praise endpoint is served, so the praise button stays without action.
    public BindingCommand praiseCommand;
    public BindingCommand replyCommand = new BindingCommand(() -> ((VideoPlayDetailViewModel) viewModel).showCommentMenu(this));

    public CommentItem(@NonNull VideoPlayDetailViewModel viewModel, Comment comment) {
        super(viewModel);
        this.user = comment;
        headUrl.set(comment.getNetCineVarHead_img());
        landLord.set(comment.getNetCineVarNickname());
        time.set(comment.getNetCineVarCreate_at());
        // A null content becomes an empty builder, so the text view never receives null.
        textBuild.set(new SpannableStringBuilder(comment.getNetCineVarContent() == null ? "" : comment.getNetCineVarContent()));
    }

    public void addReply(Comment reply) {
        commentList.add(new CommentVideoViewModel((VideoPlayDetailViewModel) viewModel, reply));
        // The count is the size of the local reply list, so it counts only replies added through
        // addReply. Before the first reply it reads "0" and the second-level list stays hidden.
        replyNum.set(String.valueOf(commentList.size()));
        showSecondList.set(true);
    }
}
