/*
 * Submit button on the feedback page. It reads and trims the description text, then either prompts
 * for input or shows a thank-you toast and navigates back one level.
 */
package app.ui.tab.about;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.FeedbackFragment;

import common.util.ToastUtil;

// Submit button: asks for text if the description is empty, otherwise confirms and goes back.
public final class FeedbackSubmitClickListener implements View.OnClickListener{
    public final FeedbackFragment fragment;

    public FeedbackSubmitClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String editStr = fragment.binding.editDes.getText().toString().trim();
        // After trimming, whitespace-only input counts as empty, so "   " triggers the prompt and
        // the page stays open.
        if (editStr.isEmpty()) {
            ToastUtil.show("请输入您的意见或建议", Toast.LENGTH_SHORT);
        } else {
            ToastUtil.show("反馈成功，根据您提出的问题，我们会尽快给您解决，感谢您的支持！", Toast.LENGTH_SHORT);
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
