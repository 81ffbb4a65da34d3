/*
 * Base view model for screens with the shared title bar. Each netCineVar field is a second name
 * for the same object as a plain field, so a binding through either name reads and writes one
 * value. The back and right-click commands end in onBackPressed and onSecondaryAction, and
 * subclasses override onSecondaryAction for the right-hand action.
 */
package ve.cli.tc.base;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import command.BindingCommand;
import ve.mod.m12.base.BaseViewModel;

/** View model with the title bar (actionbar_back / actionbar_faq): title, right label or icon, back and right clicks. */
public class EditableViewModel<M> extends BaseViewModel<M> {
    public ObservableField<String> subtitle = new ObservableField<>("");
    public ObservableField<String> editLabel = new ObservableField<>("");
    public ObservableBoolean editing = new ObservableBoolean(false);
    public ObservableField<Drawable> icon = new ObservableField<>();
    public ObservableBoolean visible = new ObservableBoolean(false);
    public BindingCommand backCommand = new BindingCommand(this::onBackPressed);

    public ObservableField<String> netCineVarLeftTitle = new ObservableField<>("");
    /**
     * These aliases share one instance, so setting subtitle also changes what
     * netCineVarMiddleTitle shows, and the reverse.
     */
    public ObservableField<String> netCineVarMiddleTitle = subtitle;
    public ObservableField<String> netCineVarRightTitle = editLabel;
    public ObservableBoolean netCineVarRightTextVisible = editing;
    public ObservableField<Drawable> netCineVarIvDrawable = icon;
    public ObservableBoolean netCineVarRightDotVisible = new ObservableBoolean(false);
    public ObservableBoolean netCineVarToobarVisible = new ObservableBoolean(true);
    public ObservableBoolean netCineVarBlackVisible = new ObservableBoolean(true);
    /**
     * Delegates to backCommand when clicked, so back always takes the same path as backCommand.
     */
    public BindingCommand netCineVarBackOnClickCommand = new BindingCommand(() -> backCommand.execute());
    public BindingCommand netCineVarShowActivity = netCineVarBackOnClickCommand;
    public BindingCommand netCineVarRightOnClickCommand = new BindingCommand(this::onSecondaryAction);
    public BindingCommand netCineVarCheckEditingCommand = netCineVarRightOnClickCommand;
    /**
     * The view model serves as its own toolbar model, so layouts that bind toolbarViewModel reach
     * these same fields.
     */
    public EditableViewModel toolbarViewModel = this;

    public EditableViewModel(@NonNull Application application) {
        this(application, null);
    }

    public EditableViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    /**
     * Does nothing by default; the right-hand label or icon only acts in subclasses that override
     * it.
     */
    public void onSecondaryAction() {
    }
}
