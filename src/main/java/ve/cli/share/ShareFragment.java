/*
 * Shows the share screen as a fragment. netCineFuninitData asks the ExtensionViewModel for share
 * info, and openHistoryEvent stores the returned InviteInfo and draws its mini-app URL as a QR
 * code. openShareEvent shows a ShareDialog for the stored entry; the dialog is created on the
 * first share event after the info has arrived and reused afterwards. The fragment also serves as
 * its own FragmentCallback, returning itself from getFragment.
 */
package ve.cli.share;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;
import com.pritafen.carparking.databinding.FragmentShareBinding;

import callback.FragmentCallback;

import qrcode.QrCodeGenerator;

import ve.cli.model.InviteInfo;
import app.RepositoryProvider;
import ve.cli.util.ScreenUtils;
import app.video.dialog.ShareDialog;
import ve.cli.viewmodel.ExtensionViewModel;
import ve.mod.m12.base.BaseFragment;
import ve.mod.base.app.AppContext;

import app.util.StatusBarUtils;
import app.text.TextUtil;

public class ShareFragment extends BaseFragment<FragmentShareBinding, ExtensionViewModel> implements FragmentCallback {
    /**
     * Created lazily and kept, so it holds whichever entry was current when it was first built.
     */
    private ShareDialog netCineVardialog;
    /**
     * Null until openHistoryEvent fires; share requests that come before then are ignored.
     */
    private InviteInfo netCineVarshareEntry;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_share;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colours the host activity's status bar with the theme background as soon as the fragment
        // is created, before its view exists.
        StatusBarUtils.setStatusBar(getActivity(), false, R.color.theme_bg_color);
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void initViewObservable() {
        super.initViewObservable();
        ((ExtensionViewModel) netCineVarviewModel).openShareEvent.observe(this, t -> {
            if (netCineVarshareEntry != null) {
                if (netCineVardialog == null) {
                    // Both events are observed with the fragment as lifecycle owner, so LiveData
                    // delivers them only while the fragment is at least started.
                    netCineVardialog = new ShareDialog(getActivity(), getContext(), netCineVarshareEntry);
                }
                netCineVardialog.show();
            }
        });

        ((ExtensionViewModel) netCineVarviewModel).openHistoryEvent.observe(this, t -> {
            netCineVarshareEntry = t;
            // The QR code is 180 dp square in pixels for this context; a null or empty URL leaves
            // the image unchanged.
            if (!TextUtil.isNullOrEmpty(t.getNetCineVarWx_app_url())) {

                Bitmap qrCodeBitmap = QrCodeGenerator.generateQrCode(t.getNetCineVarWx_app_url(), ScreenUtils.dpToPx(getContext(), 180),
                        ScreenUtils.dpToPx(getContext(), 180),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)
                );
                netCineVarbinding.ivCode.setImageBitmap(qrCodeBitmap);
                netCineVarbinding.ivCode.setImageBitmap(qrCodeBitmap);
            }
            if (t.getNetCineVarInvited_conf() != null) {
                if (t.getNetCineVarInvited_conf().size() > 0) {
                }

            }
        });
    }

    @Override
    public void netCineFuninitData() {
        super.netCineFuninitData();
        // Base initialisation runs first, then the share info request whose result arrives through
        // openHistoryEvent.
        netCineVarviewModel.loadShareInfo();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onMenuItemClick() {
    }

    @Override
    public ExtensionViewModel netCineFuninitViewModel() {
        return new ExtensionViewModel(AppContext.getInstance(), RepositoryProvider.netCineFunProvideBrowserRepository());
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}
