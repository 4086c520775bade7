/*
 * Styles and selects among five feedback-type checkboxes held in the fragment's binding. When a
 * box becomes checked, its text turns black, and every other box that is still checked is
 * unchecked and given the grey unchecked text colour. A box that becomes unchecked only gets the
 * grey colour.
 */
package app.ui.tab.about;

import android.widget.CompoundButton;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.tab_bar.tabBar4.FeedbackFragment;

// Keeps only one feedback type checked: checking a box unchecks the other checked ones.
public class FeedbackCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedbackFragment fragment;

    public FeedbackCheckBoxListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isChecked is the new state, so this branch runs right after buttonView has been ticked.
        if (isChecked) {
            buttonView.setTextColor(fragment.getResources().getColor(R.color.black));
            // The identity comparison skips the box that was just ticked, and the isChecked test
            // leaves boxes that are already off alone. Example: with checkBox2 on, ticking
            // checkBox4 unchecks and greys checkBox2 and leaves checkBox, checkBox3 and checkBox5
            // as they were.
            if (fragment.binding.checkBox != buttonView) {
                if (fragment.binding.checkBox.isChecked()) {
                    fragment.binding.checkBox.setChecked(false);
                    fragment.binding.checkBox.setTextColor(fragment.getResources().getColor(R.color.feedback_unchecked_text));
                }
            }
            if (fragment.binding.checkBox2 != buttonView) {
                if (fragment.binding.checkBox2.isChecked()) {
                    fragment.binding.checkBox2.setChecked(false);
                    fragment.binding.checkBox2.setTextColor(fragment.getResources().getColor(R.color.feedback_unchecked_text));
                }
            }
            if (fragment.binding.checkBox3 != buttonView) {
                if (fragment.binding.checkBox3.isChecked()) {
                    fragment.binding.checkBox3.setChecked(false);
                    fragment.binding.checkBox3.setTextColor(fragment.getResources().getColor(R.color.feedback_unchecked_text));
                }
            }
            if (fragment.binding.checkBox4 != buttonView) {
                if (fragment.binding.checkBox4.isChecked()) {
                    fragment.binding.checkBox4.setChecked(false);
                    fragment.binding.checkBox4.setTextColor(fragment.getResources().getColor(R.color.feedback_unchecked_text));
                }
            }
            if (fragment.binding.checkBox5 != buttonView) {
                if (fragment.binding.checkBox5.isChecked()) {
                    fragment.binding.checkBox5.setChecked(false);
                    fragment.binding.checkBox5.setTextColor(fragment.getResources().getColor(R.color.feedback_unchecked_text));
                }
            }
        } else {
            // Unticking a box changes no other box, so all five can end up unchecked at once.
            buttonView.setTextColor(fragment.getResources().getColor(R.color.feedback_unchecked_text));
        }
    }
}
