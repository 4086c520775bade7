/*
 * Builds a modal consent dialog from the view_privacydialog layout. It fills the message with the
 * consent text, turns the two policy titles into coloured, clickable spans, and wires the agree
 * and refuse buttons. Every span and listener receives this dialog and reaches navigation through
 * its host field, so the constructor must set host and context before onCreate runs. The dialog
 * can only be closed through those handlers, because cancelling by an outside touch or the back
 * key is turned off.
 */
package app.privacy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanvemex.flodfgg.R;

public class PrivacyDialog extends Dialog {

    /**
     * Every listener and span casts this to LauncherFragment.LauncherFragmentCallback, so any
     * other PrivacyHost implementation fails on the first click.
     */
    public PrivacyHost host;
    /**
     * AgreeClickListener uses this to open the shared preferences.
     */
    public Context context;
    /**
     * 同意按钮
     */
    public ImageButton agreeButton;
    /**
     * 拒绝按钮
     */
    public ImageButton exitButton;
    public TextView messageText;

    public PrivacyDialog(@NonNull Context context, PrivacyHost host) {
        super(context, R.style.dialog_privacy);
        this.host = host;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_privacydialog);
        //点击外部不取消弹窗
        setCanceledOnTouchOutside(false);
        //不允许返回键取消弹窗
        setCancelable(false);
        //拒绝同意按钮
        exitButton = findViewById(R.id.exit);
        agreeButton = findViewById(R.id.agree);
        //开启富文本
        messageText = findViewById(R.id.message);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String messageStr = "我们将通过《用户协议》及《隐私政策》帮助您了解我们提供的服务，以及收集、处理个人信息的方式。\n现向您做如下说明：\n1.获取您的存储权限：用于查询手机里的图片、音频及视频文件及保存编辑后的图片、音频及视频文件。\n2.集成穿山甲 SDK ，用于产品运营策略优化，在您同意隐私政策后方可生效，该 SDK在使用过程或者后台时，SDK会尝试获取位置信息、手机基本信息（如机型、品牌、设备信息、序列号、 ANDROID _ ID 、 OAID 等）、无线网 SSID 名称、 WiFi 路由器 MAC 地址（ BSSID )、 IP 、 MEID 、设备的 MAC 地址、设备标识符（如 IMEI 、 SN 、 IMSI 、 ICCID 、 GAID （仅 GMS 服务）、 MEID 、设备序列号 build _ serial ，具体字段因软硬件版本不同而存在差异）、应用安装列表，主要用于识别和统计用户使用情况，优化产品运营策略。详见隐私政策：https://www.csjplatform.com/privacy\n3.为给您提供发布服务，我们可能会申请手机存储权限，用于数据采集存储；\n4.我们会申请系统设备权限收集设备信息、日志信息；其中包括：安卓 ID 、运营商信息，应用列表、移动设备型号、移动设备系统版本、 APP 版本号、互联网服务提供商、网络状态、 IP 地址、 MAC 地址、 IMEI 、 SIM 卡 IMSI 信息、地理位置。用于统计 APP 的使用情况、定位错误问题和不断提供 APP 稳定性、安全性；\n5.获取您的移动网络信息和通话状态权限用于网络连接，数据更新\n6.获取位置信息权限：用于基于 GPS 、基站、 Wi - Fi 等网络源获取位置信息。\n7.我们会努力采取各种安全技术保护您的个人信息，未经您的同意，我们不会从第三方获取、共享或对外提供您的信息；\n如您已阅读并同意政策，请点击\"同意\"，开始使用我们的产品和服务。上述权限以及摄像头、麦克风、相册、存储空间、 GPS 、日历等敏感权限均不会默认或强制开启收集信息。";
        spannableStringBuilder.append(messageStr);

        //设置协议超链接
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);
        // Offsets are UTF-16 indices into messageStr with an exclusive end. 6 to 10 covers the
        // four characters inside the first pair of 《》, and 13 to 17 covers those inside the
        // second. Editing the text before them moves the links.
        spannableStringBuilder.setSpan(userAgreementSpan, 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyPolicySpan, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageText.setText(spannableStringBuilder);
        //超链接文字颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF5C68"));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF5C68"));
        spannableStringBuilder.setSpan(foregroundColorSpan, 6, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan1, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //使超链接可点击
        messageText.setMovementMethod(LinkMovementMethod.getInstance());
        // Setting the text again, after the colour spans and movement method are in place, lets
        // the shown text carry them.
        messageText.setText(spannableStringBuilder);
        agreeButton.setOnClickListener(new AgreeClickListener(this));
        exitButton.setOnClickListener(new ExitClickListener(this));
    }

    /**
     * Has no members; it only types the host field.
     */
    public interface PrivacyHost {
    }
}
