/*
 * Copies nickname, join time and avatar of one invited user from an InviteStats.InvitedList into
 * the fields bound by a row of the invite records list.
 */
package ve.cli.viewmodel;

import androidx.databinding.ObservableField;

import ve.cli.model.InviteStats;
import ve.mod.m12.base.BaseCollectionViewModel;

/**
 * One invited user in the invite records list.
 */
public class ExtensionRecordViewModel2 extends BaseCollectionViewModel<ExtensionRecordViewModel> {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    public ObservableField<String> headUrl = new ObservableField<>();

    /**
     * The values are copied once, at construction, and are not refreshed from the InvitedList
     * afterwards.
     */
    public ExtensionRecordViewModel2(ExtensionRecordViewModel viewModel, InviteStats.InvitedList invited) {
        super(viewModel);
        name.set(invited.getNetCineVarNickname());
        createTime.set(invited.getNetCineVarCreate_at());
        headUrl.set(invited.getNetCineVarHead_img());
    }
}
