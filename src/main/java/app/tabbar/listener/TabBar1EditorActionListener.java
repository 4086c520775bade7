/*
 * Turns the search key on the first tab's keyboard into navigation: the typed text goes to the
 * search screen as "keyStr", the field is cleared, and the soft keyboard is hidden. Any other
 * editor action returns false, so the default handling still applies.
 */
package app.tabbar.listener;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.lanvemex.flodfgg.R;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabBar1Fragment;
import com.lanvemex.flodfgg.ui.tab_bar.fragment.TabFragmentViewModel;

public final class TabBar1EditorActionListener implements TextView.OnEditorActionListener {

    public final TabBar1Fragment fragment;

    public TabBar1EditorActionListener(TabBar1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Bundle bundle = new Bundle();
            // The text is read here, before setText clears the field below; swapping these steps
            // would send an empty query.
            bundle.putString("keyStr", fragment.binding.ivSearchTxt.getText().toString());
            NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_tabBarFragment_to_searchFragment, bundle, fragment.viewModel.getOptions());
            fragment.binding.ivSearchTxt.setText("");
            EditText searchText = fragment.binding.ivSearchTxt;
            // hide the soft keyboard after searching
            if (TabFragmentViewModel.inputMethodManager == null) {
                // The InputMethodManager is cached in a static field of the view model, so it is
                // fetched from the field's context only on first use.
                TabFragmentViewModel.inputMethodManager = (InputMethodManager) searchText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            if (TabFragmentViewModel.inputMethodManager.isActive()) {
                // Flags of 0 hide the keyboard however it was opened.
                TabFragmentViewModel.inputMethodManager.hideSoftInputFromWindow(searchText.getApplicationWindowToken(), 0);
            }
            handled = true;
        }
        return handled;
    }
}
