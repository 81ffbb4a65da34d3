/*
 * Builds a scrolling rewards screen with three cards: a seven-day check-in strip with a sign-in
 * button, invitation stats with a VIP-day claim dialog and an invite link, and a list of VIP days
 * given. renderPage builds every view first and then calls loadAll, which fires four separate
 * requests whose callbacks update the cached calendar, summary and share URL and redraw only their
 * own card. Sign-in and claim each post to the repository behind an in-flight flag, and on success
 * call loadAll again so every card shows fresh server values. The render methods write to view
 * fields that the build methods set, so building must come before any rendering.
 */
package ve.cli.content.home;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pritafen.carparking.R;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.text.CryptoUtils;
import ve.cli.model.InviteInfo;
import ve.cli.model.RewardData;
import ve.cli.util.AppPrefs;
import ve.cli.util.SignUtils;
import ve.mod.base.app.AppContext;

import rx.RxTransformers;

/**
 * 阶梯奖励页。
 * 三块：①连续签到日历  ②邀请好友（邀请链接、已邀请/可领取天数、领取到我）  ③赠与历史。
 */
public class RewardPage extends BaseFeedFragment {

    /**
     * Vertical container inside the ScrollView; the three cards are stacked in it in the order the
     * build methods run.
     */
    private LinearLayout content;
    /* 日历 */
    private LinearLayout daysRow;
    /**
     * Its text, enabled state and alpha are set only by renderCalendar, from calendar.signedToday
     * and the signing flag.
     */
    private TextView signButton;
    /* 邀请 */
    private TextView invitedValue, redeemValue, availableValue, linkValue;
    private LinearLayout titleBar;
    /* 赠与 */
    private TextView historyTotal;
    private LinearLayout historyList;

    /**
     * Both start as empty instances so renderCalendar and showReceive can read their fields before
     * any response arrives; loadAll replaces them only when a request returns non-null data, so a
     * failed load keeps the last values.
     */
    private RewardData.Summary summary = new RewardData.Summary();
    private RewardData.Calendar calendar = new RewardData.Calendar();
    /**
     * Stays null until renderShare builds a link; copyLink and shareLink refuse to act while it is
     * empty.
     */
    private String shareUrl;
    /**
     * In-flight flags that block a second sign-in or claim until the current response or error
     * arrives.
     */
    private boolean signing, receiving;

    @Override
    public void renderPage() {
        root.setBackgroundColor(0xFF000000);
        titleBar = column();
        titleBar.setBackgroundColor(0xFF000000);
        titleBar.setPadding(dp(16), dp(12), dp(16), 0);
        // The title bar is added to root outside the ScrollView, so it stays fixed while the cards
        // scroll.
        root.addView(titleBar, new LinearLayout.LayoutParams(-1, -2));
        buildHeader();

        ScrollView scroll = new ScrollView(requireContext());
        scroll.setFillViewport(true);
        content = column();
        content.setPadding(dp(16), dp(12), dp(16), dp(28));
        scroll.addView(content, new FrameLayout.LayoutParams(-1, -2));
        // Height 0 with weight 1 lets the ScrollView take all the height left below the title bar.
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));

        // Card order on screen follows these calls, and loadAll runs last so every view its
        // callbacks write to already exists.
        buildCheckIn();
        buildInvitations();
        buildGifts();
        // Registers the same loadAll as the refresh action for the scroll view, so a refresh
        // reloads all four data sets.
        installRefresh(scroll, () -> loadAll());
        loadAll();
    }

    @Override
    public void onStatusBarInsetChanged(int inset) {
        // Moves the title below the status bar inset plus 10dp; skipped while the title bar is not
        // built yet.
        if (titleBar != null) titleBar.setPadding(dp(16), inset + dp(10), dp(16), 0);
    }

    private void buildHeader() {
        // Positive sizes passed to lp are dp values, so this is a full-width title 42dp tall with
        // a 2dp bottom margin.
        titleBar.addView(text("🎁  " + getString(R.string.s2_rewards_title), 24, true, 0xffffffff),
                lp(-1, 42, 0, 0, 0, 2));
        titleBar.addView(text(getString(R.string.s2_rewards_subtitle), 12, false, 0xffbababa), lp(-1, -2, 0, 0, 0, 16));
    }

    /* ────────────── ①  连续签到 ────────────── */
    private void buildCheckIn() {
        LinearLayout card = card();
        card.addView(text(getString(R.string.s2_checkin_title), 18, true, 0xffffffff));
        card.addView(text(getString(R.string.s2_checkin_hint), 13, false, 0xffbababa),
                lp(-1, -2, 0, 5, 0, 14));

        daysRow = row();
        // Fixed 58dp row that renderCalendar fills with the day tiles.
        card.addView(daysRow, lp(-1, 58, 0, 0, 0, 14));

        LinearLayout bottom = row();
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.addView(text(getString(R.string.s2_checkin_reward), 12, true, 0xfffc6370),
                new LinearLayout.LayoutParams(0, -2, 1));
        signButton = button(getString(R.string.s2_sign_in), true);
        signButton.setOnClickListener(v -> signIn());
        bottom.addView(signButton, new LinearLayout.LayoutParams(dp(100), dp(44)));
        card.addView(bottom);
        content.addView(card, lp(-1, -2, 0, 0, 0, 16));
        // Draws the default calendar at once (zero days, not signed) so the row is not empty
        // before the first response.
        renderCalendar();
    }

    /**
     * Seven tiles are rebuilt on each call; tile i counts as done when i < consecutiveDays, so 3
     * days marks tiles 1–3 with a check and leaves 4–7 plain, and any value of 7 or more marks all
     * seven.
     */
    private void renderCalendar() {
        if (daysRow == null) return;
        // Clearing first is needed because this runs after every load and sign-in attempt; without
        // it tiles would pile up.
        daysRow.removeAllViews();
        for (int i = 0; i < 7; i++) {
            boolean done = i < calendar.consecutiveDays;
            TextView day = text(done ? "✓\n" + (i + 1) : getString(R.string.s2_day_number, i + 1),
                    11, done, done ? 0xfffc6370 : 0xffffffff);
            day.setGravity(Gravity.CENTER);
            day.setBackground(CardBuilder.createRoundedBackground(done ? 0x3333a04a : 0xff292929, 9, requireContext()));
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, -1, 1);
            // Only tiles after the first get a left margin, so the 5dp gaps sit between tiles and
            // not at the edge.
            if (i > 0) p.leftMargin = dp(5);
            daysRow.addView(day, p);
        }
        signButton.setText(getString(calendar.signedToday ? R.string.s2_signed : R.string.s2_sign_in));
        // Disabled both when already signed and while a sign-in is in flight, but only the signed
        // state dims the button.
        signButton.setEnabled(!calendar.signedToday && !signing);
        signButton.setAlpha(calendar.signedToday ? 0.5f : 1f);
    }

    /* ────────────── ②  邀请好友 ────────────── */
    private void buildInvitations() {
        LinearLayout card = card();
        card.addView(text(getString(R.string.s2_invitations), 18, true, 0xffffffff));
        LinearLayout stats = row();
        // metric hands back the value TextView, which renderSummary later fills.
        invitedValue = metric(stats, getString(R.string.s2_friends_invited));
        redeemValue = metric(stats, getString(R.string.s2_redeemable_vip));
        card.addView(stats, lp(-1, 72, 0, 14, 0, 14));

        LinearLayout receiveRow = row();
        receiveRow.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout available = column();
        available.addView(text(getString(R.string.s2_vip_available), 12, false, 0xffbababa));
        availableValue = text("0", 21, true, 0xfffc6370);
        available.addView(availableValue);
        receiveRow.addView(available, new LinearLayout.LayoutParams(0, -2, 1));
        TextView receive = button(getString(R.string.s2_receive), false);
        receive.setOnClickListener(v -> showReceive());
        receiveRow.addView(receive, new LinearLayout.LayoutParams(dp(104), dp(42)));
        card.addView(receiveRow);

        card.addView(text(getString(R.string.s2_invite_link), 14, true, 0xffffffff),
                lp(-1, -2, 0, 18, 0, 8));
        LinearLayout linkRow = row();
        linkValue = text(getString(R.string.s2_link_unavailable), 11, false, 0xffbababa);
        linkValue.setSingleLine(true);
        linkValue.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        linkValue.setPadding(dp(10), 0, dp(10), 0);
        linkValue.setBackground(CardBuilder.createRoundedBackground(0xff292929, 9, requireContext()));
        linkRow.addView(linkValue, new LinearLayout.LayoutParams(0, dp(42), 1));
        TextView copy = button(getString(R.string.s2_copy), false);
        copy.setOnClickListener(v -> copyLink());
        LinearLayout.LayoutParams copyP = new LinearLayout.LayoutParams(dp(72), dp(42));
        copyP.leftMargin = dp(8);
        linkRow.addView(copy, copyP);
        card.addView(linkRow);
        TextView share = button(getString(R.string.s2_invite_friends), true);
        share.setOnClickListener(v -> shareLink());
        card.addView(share, lp(-1, 46, 0, 12, 0, 0));
        content.addView(card, lp(-1, -2, 0, 0, 0, 16));
    }

    /**
     * Adds a rounded label/value column to parent with equal weight; the first child has no left
     * margin and later ones get 10dp, so the metrics split the row evenly.
     */
    private TextView metric(LinearLayout parent, String label) {
        LinearLayout metric = column();
        metric.setPadding(dp(12), dp(8), dp(12), dp(8));
        metric.setBackground(CardBuilder.createRoundedBackground(0xff292929, 11, requireContext()));
        metric.addView(text(label, 11, false, 0xffbababa));
        TextView value = text("0", 18, true, 0xffffffff);
        metric.addView(value);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, -1, 1);
        if (parent.getChildCount() > 0) p.leftMargin = dp(10);
        parent.addView(metric, p);
        return value;
    }

    /* ────────────── ③  赠与（我的VIP）────────────── */
    private void buildGifts() {
        LinearLayout card = card();
        LinearLayout top = row();
        top.addView(text(getString(R.string.s2_vip_gifts), 18, true, 0xffffffff),
                new LinearLayout.LayoutParams(0, -2, 1));
        historyTotal = text(getString(R.string.s2_days_distributed, 0), 11, false, 0xffbababa);
        top.addView(historyTotal);
        card.addView(top);
        historyList = column();
        card.addView(historyList, lp(-1, -2, 0, 12, 0, 0));
        content.addView(card);
        // Null data draws the empty placeholder and a total of 0 until the history request
        // answers.
        renderHistory(null);
    }

    /* ────────────── 数据加载与渲染 ────────────── */
    private void loadAll() {
        // Each callback touches only its own card and cached value, so none of the four depends on
        // another finishing first.
        request(repository.getS2SignCalendar(), RewardData.Calendar::new, (data, error) -> {
            // A null result keeps the previous calendar but still redraws, which also refreshes
            // the button after a sign-in.
            if (data != null) calendar = data;
            renderCalendar();
        });
        request(repository.getS2RewardSummary(), RewardData.Summary::new, (data, error) -> {
            if (data != null) summary = data;
            renderSummary();
        });
        // History is not cached; a null result redraws the empty state.
        request(repository.getS2RewardHistory(), RewardData.History::new, (data, error) -> renderHistory(data));
        request(repository.netCineFungetExtensionShareInfo(), InviteInfo::new, (data, error) -> renderShare(data));
    }

    private void renderSummary() {
        invitedValue.setText(String.valueOf(summary.invited));
        // Shown as received over available, e.g. 2 received and 5 available reads "2/5".
        redeemValue.setText(summary.received + "/" + summary.available);
        availableValue.setText(String.valueOf(summary.available));
    }

    private void renderHistory(RewardData.History data) {
        if (historyList == null) return;
        historyList.removeAllViews();
        // The header total comes from data.total, not from the number of list items.
        int total = data == null ? 0 : data.total;
        historyTotal.setText(getString(R.string.s2_days_distributed, total));
        if (data == null || data.list == null || data.list.isEmpty()) {
            TextView empty = text(getString(R.string.s2_no_vip_gifts), 13, false, 0xffbababa);
            empty.setGravity(Gravity.CENTER);
            historyList.addView(empty, new LinearLayout.LayoutParams(-1, dp(72)));
            return;
        }
        // One row per item: a display name from displayName on the left and the granted days on
        // the right.
        for (RewardData.Item item : data.list) {
            LinearLayout row = row();
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.addView(text(displayName(item.nickname), 14, false, 0xffffffff),
                    new LinearLayout.LayoutParams(0, dp(42), 1));
            row.addView(text(getString(R.string.s2_vip_days_plus, item.days), 12, true, 0xfffc6370));
            historyList.addView(row);
        }
    }

    private void renderShare(InviteInfo info) {
        // Reset first so a missing response or any exception below leaves the link marked
        // unavailable.
        shareUrl = null;
        if (info != null) {
            try {
                // Falls back to the second share URL field when the first is empty.
                String base = info.getNetVarShareUrl();
                if (TextUtils.isEmpty(base)) base = info.getNetCineVarApp_share_url();
                // Channel id, user id and download URL go into a JSON object that is encrypted and
                // then URL-encoded as the data parameter.
                JSONObject json = new JSONObject();
                json.put("channelID", SignUtils.getChannelId(AppContext.getContext()));
                json.put("userID", String.valueOf(AppPrefs.getUserId()));
                json.put("downloadUrl", info.getNetVarDownloadUrl());
                String data = URLEncoder.encode(CryptoUtils.encrypt(json.toString()), "UTF-8");
                String lang = AppPrefs.getAppLanguage();
                // Uses "&" when the base already has a query string and "?" otherwise; the lang
                // parameter is added only when a language is stored. Any exception while building
                // leaves shareUrl null.
                shareUrl = base + (base.contains("?") ? "&" : "?") + "data=" + data
                        + (lang == null ? "" : "&lang=" + URLEncoder.encode(lang, "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        // With no link the placeholder text is shown instead of an empty field.
        linkValue.setText(TextUtils.isEmpty(shareUrl) ? getString(R.string.s2_link_unavailable) : shareUrl);
    }

    private void copyLink() {
        if (TextUtils.isEmpty(shareUrl)) { message(getString(R.string.s2_link_unavailable)); return; }
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the link as plain text labelled "invite".
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", shareUrl));
        message(getString(R.string.s2_link_copied));
    }

    private void shareLink() {
        if (TextUtils.isEmpty(shareUrl)) { message(getString(R.string.s2_link_unavailable)); return; }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Sends the localized invitation sentence, a newline, then the link through the system
        // chooser.
        intent.putExtra(Intent.EXTRA_TEXT, shareText() + "\n" + shareUrl);
        startActivity(Intent.createChooser(intent, getString(R.string.s2_invite_friends)));
    }

    private String shareText() {
        // The language is lowercased and matched by prefix, so "pt-BR" becomes "pt-br" and picks
        // Portuguese; null counts as English and any unmatched language gets the English text.
        String language = AppPrefs.getAppLanguage();
        if (language == null) language = "en";
        else language = language.toLowerCase(Locale.US);
        String appName = getString(R.string.app_name);
        if (language.startsWith("es")) {
            return "Únete a mí en " + appName + " y disfruta de miniseries populares. Descarga y regístrate con mi enlace:";
        }
        if (language.startsWith("pt")) {
            return "Junte-se a mim no " + appName + " e assista a minisséries populares. Baixe e cadastre-se pelo meu link:";
        }
        if (language.startsWith("fr")) {
            return "Rejoignez-moi sur " + appName + " et profitez de mini-séries populaires. Inscrivez-vous avec mon lien :";
        }
        if (language.startsWith("it")) {
            return "Unisciti a me su " + appName + " e guarda miniserie popolari. Registrati con il mio link:";
        }
        if (language.startsWith("ar")) {
            return "انضم إليّ على " + appName + " واستمتع بالمسلسلات القصيرة. سجّل عبر رابط دعوتي:";
        }
        if (language.startsWith("id")) {
            return "Bergabunglah dengan saya di " + appName + " dan nikmati drama pendek populer. Daftar melalui tautan saya:";
        }
        return "Join me on " + appName + " and enjoy popular short dramas. Download and register with my invitation link:";
    }

    private void showReceive() {
        // Opens no dialog when nothing is claimable.
        if (summary.available <= 0) { message(getString(R.string.s2_no_vip)); return; }
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setHint(getString(R.string.s2_days_to_receive));
        input.setTextColor(0xffffffff);
        input.setHintTextColor(0xffbababa);
        input.setPadding(dp(18), dp(10), dp(18), dp(10));
        // The positive button gets a null listener here and its real handler in the show listener,
        // because getButton returns a button only after the dialog is shown; this also keeps the
        // dialog open when the input is rejected.
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.s2_receive_vip)
                .setMessage(getString(R.string.s2_redeemable_count, summary.available))
                .setView(input)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.s2_confirm, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            int days = 0;
            // Empty, non-numeric or too-large input fails to parse and leaves days at 0, which the
            // check below rejects.
            try { days = Integer.parseInt(input.getText().toString()); } catch (Exception ignored) { }
            // With 5 days available, 0 and 6 are rejected with an error on the field, while 1 to 5
            // go on to receive.
            if (days <= 0 || days > summary.available) {
                input.setError(getString(R.string.s2_invalid_days));
                return;
            }
            receive(days, dialog);
        }));
        dialog.show();
    }

    /**
     * Sends the chosen day count as give_val; receiving and the disabled confirm button stop a
     * second submit. Success closes the dialog and reloads everything, while failure re-enables
     * the button so the user can retry.
     */
    private void receive(int days, AlertDialog dialog) {
        if (receiving) return;
        receiving = true;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("give_val", days);
        addSubscribe(repository.receiveS2Reward(params).compose(RxTransformers::unwrap).subscribe(response -> {
            receiving = false;
            if (response != null && response.isOk()) {
                dialog.dismiss();
                message(getString(R.string.s2_receive_success));
                loadAll();
            } else {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                message(getString(R.string.s2_action_failed));
            }
        }, error -> {
            receiving = false;
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            message(getString(R.string.s2_action_failed));
        }));
    }

    private void signIn() {
        // Ignored while a request is pending or after today's sign-in.
        if (signing || calendar.signedToday) return;
        signing = true;
        // Redrawing with signing set disables the button at once, before the response arrives.
        renderCalendar();
        addSubscribe(repository.signInS2Reward().compose(RxTransformers::unwrap).subscribe(response -> {
            signing = false;
            if (response != null && response.isOk()) {
                message(getString(R.string.s2_checkin_success));
                // Success leaves the button to the reloaded calendar, which supplies the new
                // signedToday value.
                loadAll();
            } else {
                renderCalendar();
                message(getString(R.string.s2_action_failed));
            }
        }, error -> {
            signing = false;
            renderCalendar();
            message(getString(R.string.s2_action_failed));
        }));
    }

    private String displayName(String name) {
        String number = "";
        // Keeps only the trailing digits of the nickname, e.g. "viewer88" gives app name + "88"
        // with no space; a null name or one without trailing digits gives app name + " " + the
        // user label.
        if (name != null && name.matches(".*\\d+$")) number = name.replaceFirst("^.*?(\\d+)$", "$1");
        return getString(R.string.app_name) + (number.isEmpty() ? " " + getString(R.string.s2_user) : number);
    }

    /* ────────────── 构件工具 ────────────── */
    private LinearLayout card() {
        // Rounded dark container with 16dp padding used for each of the three sections.
        LinearLayout card = column();
        card.setPadding(dp(16), dp(16), dp(16), dp(16));
        card.setBackground(CardBuilder.createRoundedBackground(0xff1a1a1a, 16, requireContext()));
        return card;
    }
    private TextView button(String value, boolean gold) {
        TextView button = CardBuilder.createEmptyChip(requireContext(), value);
        // gold selects the filled accent style with black text; otherwise a tinted background with
        // accent text.
        button.setTextColor(gold ? 0xff000000 : 0xfffc6370);
        button.setTypeface(null, Typeface.BOLD);
        button.setBackground(CardBuilder.createRoundedBackground(gold ? 0xfffc6370 : 0x332f8dff, 10, requireContext()));
        return button;
    }
    private TextView text(String value, int size, boolean bold, int color) {
        return CardBuilder.createTextView(requireContext(), value, size, bold, color);
    }
    private LinearLayout.LayoutParams lp(int w, int h, int l, int t, int r, int b) {
        // Negative sizes pass through unchanged as layout constants such as -1 (MATCH_PARENT) and
        // -2 (WRAP_CONTENT), positive ones are converted to dp, and margins are always dp; e.g.
        // lp(-1, 42, 0, 0, 0, 2) is full width, 42dp high, with a 2dp bottom margin.
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(w < 0 ? w : dp(w), h < 0 ? h : dp(h));
        p.setMargins(dp(l), dp(t), dp(r), dp(b));
        return p;
    }
}
