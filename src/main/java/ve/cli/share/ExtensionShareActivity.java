/*
 * Shows the invite and share screen. loadData asks the ExtensionViewModel for share info, and the
 * view model's openHistoryEvent delivers an InviteInfo that updateShareView stores in shareEntry
 * and renders as a QR code plus a numbered list of reward tiers. openShareEvent opens a
 * ShareDialog built from that stored entry, so a share request that arrives before the info has
 * loaded does nothing. The dialog is created once and then reused, so it keeps the entry it was
 * first given.
 */
package ve.cli.share;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import qrcode.QrCodeGenerator;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.ActivityExtensionShareBinding;

import ve.cli.model.InviteInfo;
import app.BaseActivity;
import app.RepositoryProvider;
import ve.cli.util.AppConfigManager;
import ve.cli.util.AppPrefs;
import ve.cli.util.ScreenUtils;
import app.video.dialog.ShareDialog;
import ve.cli.viewmodel.ExtensionViewModel;
import ve.mod.base.app.AppContext;

import app.text.ActivityHelper;
import app.text.TextUtil;

public class ExtensionShareActivity extends BaseActivity<ActivityExtensionShareBinding, ExtensionViewModel> {
    /**
     * Created on the first share event that finds shareEntry set, then reused for every later
     * event.
     */
    private ShareDialog shareDialog;
    /**
     * Last InviteInfo received; null until the first openHistoryEvent, and showShareDialog checks
     * it before doing anything.
     */
    private InviteInfo shareEntry;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_extension_share;
    }

    public int getVariableId() {
        return 4;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initViewObservable() {
        super.initViewObservable();
      ((ExtensionViewModel) viewModel).openShareEvent.observe(this, this::showShareDialog);
        ((ExtensionViewModel) viewModel).openHistoryEvent.observe(this, this::updateShareView);
    }
    @Override
    public void loadData() {
        super.loadData();
        viewModel.loadShareInfo();
    }

    /**
     * The Void argument is ignored; the event only signals that a share was requested.
     */
    private void showShareDialog(Void a) {
        if (shareEntry != null) {
            if (shareDialog == null) {
                shareDialog = new ShareDialog(this, this, shareEntry);
            }
            shareDialog.show();
        }
    }

    @Override
    public ExtensionViewModel createViewModel() {
        return new ExtensionViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @SuppressLint("StringFormatMatches")
    private void updateShareView(InviteInfo InviteInfo) {
        shareEntry = InviteInfo;
        // The QR code is drawn only when the mini-app URL is non-empty; otherwise the image view
        // keeps whatever it already showed.
        if (!TextUtil.isNullOrEmpty(InviteInfo.getNetCineVarWx_app_url())) {

            // The code is 180 dp square, converted to pixels for the current screen density, and
            // the launcher icon bitmap is passed to the generator along with the URL.
            Bitmap qrCodeBitmap = QrCodeGenerator.generateQrCode(InviteInfo.getNetCineVarWx_app_url(), ScreenUtils.dpToPx(this, 180),
                    ScreenUtils.dpToPx(this, 180),
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)
            );
            binding.ivCode.setImageBitmap(qrCodeBitmap);
            binding.ivCode.setImageBitmap(qrCodeBitmap);
        }
        // The list is rebuilt only when there is at least one reward tier; with a null or empty
        // list the previous rows stay on screen.
        if (InviteInfo.getNetCineVarInvited_conf() != null && InviteInfo.getNetCineVarInvited_conf().size() > 0) {
            binding.llAdd.removeAllViews();
            View view1 = LayoutInflater.from(ExtensionShareActivity.this).inflate(R.layout.extension_share_tv, null);
            TextView tv_name1 = view1.findViewById(R.id.tv_name);
            // The reward is read as seconds and divided by 86400 to give whole days, so 259200
            // shows as 3 and any partial day is dropped.
            tv_name1.setText(getResources().getString(R.string.str_share_intro1, (int) InviteInfo.getNetCineVarInvited_reward() / (24 * 60 * 60) + ""));
            binding.llAdd.addView(view1);
            // Tiers are numbered from 2 because the intro row above takes number 1, so the tier at
            // index 0 is shown as "2.".
            for (int i = 0; i < InviteInfo.getNetCineVarInvited_conf().size(); i++) {
                View view = LayoutInflater.from(ExtensionShareActivity.this).inflate(R.layout.extension_share_tv, null);
                TextView tv_name = view.findViewById(R.id.tv_name);
                // A tier with zero VIP reward uses the text that names only the user count;
                // otherwise its VIP seconds are also shown as whole days, e.g. 604800 shows as 7.
                if (InviteInfo.getNetCineVarInvited_conf().get(i).getNetCineVarInvited_reward_vip() == 0) {
                    tv_name.setText((i + 2) + "." + getResources().getString(R.string.str_share_intro2, InviteInfo.getNetCineVarInvited_conf().get(i).getNetCineVarInvited_user() + ""));
                } else {
                    tv_name.setText((i + 2) + "." + getResources().getString(R.string.str_share_intro3, InviteInfo.getNetCineVarInvited_conf().get(i).getNetCineVarInvited_user() + "", (int) InviteInfo.getNetCineVarInvited_conf().get(i).getNetCineVarInvited_reward_vip() / (24 * 60 * 60) + "")
                    );
                }
                binding.llAdd.addView(view);
            }


        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setupActivity(this);
        AppConfigManager.reportPageEvent(String.valueOf(AppPrefs.getUserId()), ExtensionShareActivity.class.toString(), "", "");
    }
}
