/*
 * Maps layout resource ids and view tags to binding classes for the Android data binding library,
 * which calls this mapper to turn an inflated layout's root view into its binding object.
 * LAYOUT_IDS turns each of 33 R.layout ids into a dense number from 1 to 33. getDataBinder
 * switches on that number and checks the root view's tag before building the matching binding,
 * while LayoutTagMap runs the other way, from tag string to R.layout id. BrIdNames supplies names
 * for ten binding variable ids, and collectDependencies hands over two further mappers for layouts
 * and ids these tables do not hold. All tables are static and filled once in class initializers,
 * before any method can read them.
 */
package com.lanvemex.flodfgg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvemex.flodfgg.databinding.ActivityLauncherBindingImpl;
import com.lanvemex.flodfgg.databinding.ActivityPuzzleBindingImpl;
import com.lanvemex.flodfgg.databinding.ActivityTabBar1BindingImpl;
import com.lanvemex.flodfgg.databinding.ActivityTabBarBindingImpl;
import com.lanvemex.flodfgg.databinding.ActivityTabBarNavBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentAdLauncherBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentLauncherBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentMovieInfo2BindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentMovieInfoBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentSearchBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentTabBar1BindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentTabBar1LocalVideoBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentTabBar1RecommendMovieBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentTabBar2BindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentTabBar3BindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentTabBar5BindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentTabBarBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentTabBarUserBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentUserAboutMeBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentUserFeedBackBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentUserIcpBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentUserNoticeBindingImpl;
import com.lanvemex.flodfgg.databinding.FragmentUserSettingBindingImpl;
import com.lanvemex.flodfgg.databinding.ItemMultiple1BindingImpl;
import com.lanvemex.flodfgg.databinding.ItemMultiple2BindingImpl;
import com.lanvemex.flodfgg.databinding.ItemSingle1BindingImpl;
import com.lanvemex.flodfgg.databinding.ItemSingleBindingImpl;
import com.lanvemex.flodfgg.databinding.ItemSingleImageBindingImpl;
import com.lanvemex.flodfgg.databinding.ItemSingleMovieBindingImpl;
import com.lanvemex.flodfgg.databinding.ItemSingleMovieRecommended1BindingImpl;
import com.lanvemex.flodfgg.databinding.ItemSingleMovieRecommended2BindingImpl;
import com.lanvemex.flodfgg.databinding.ItemSingleVideoLocalBindingImpl;
import com.lanvemex.flodfgg.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so any number of instances
 * behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The numbers stored here are the case labels in getDataBinder, so they must stay unique and
   * within 1 to 33. A layout with no entry reads back as 0 and is passed over. Capacity 33 equals
   * the number of puts below.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(33);

  static {
    // Adding a layout needs three matching edits: an entry here with a new number, a case for that
    // number in getDataBinder, and its tag in LayoutTagMap. Example: R.layout.fragment_search maps
    // to 10, and case 10 accepts only the tag "layout/fragment_search_0".
    LAYOUT_IDS.put(R.layout.activity_launcher, 1);
    LAYOUT_IDS.put(R.layout.activity_puzzle, 2);
    LAYOUT_IDS.put(R.layout.activity_tab_bar, 3);
    LAYOUT_IDS.put(R.layout.activity_tab_bar1, 4);
    LAYOUT_IDS.put(R.layout.activity_tab_bar_nav, 5);
    LAYOUT_IDS.put(R.layout.fragment_ad_launcher, 6);
    LAYOUT_IDS.put(R.layout.fragment_launcher, 7);
    LAYOUT_IDS.put(R.layout.fragment_movie_info, 8);
    LAYOUT_IDS.put(R.layout.fragment_movie_info2, 9);
    LAYOUT_IDS.put(R.layout.fragment_search, 10);
    LAYOUT_IDS.put(R.layout.fragment_tab_bar, 11);
    LAYOUT_IDS.put(R.layout.fragment_tab_bar_1, 12);
    LAYOUT_IDS.put(R.layout.fragment_tab_bar_1_local_video, 13);
    LAYOUT_IDS.put(R.layout.fragment_tab_bar_1_recommend_movie, 14);
    LAYOUT_IDS.put(R.layout.fragment_tab_bar_2, 15);
    LAYOUT_IDS.put(R.layout.fragment_tab_bar_3, 16);
    LAYOUT_IDS.put(R.layout.fragment_tab_bar_5, 17);
    LAYOUT_IDS.put(R.layout.fragment_tab_bar_user, 18);
    LAYOUT_IDS.put(R.layout.fragment_user_about_me, 19);
    LAYOUT_IDS.put(R.layout.fragment_user_feed_back, 20);
    LAYOUT_IDS.put(R.layout.fragment_user_icp, 21);
    LAYOUT_IDS.put(R.layout.fragment_user_notice, 22);
    LAYOUT_IDS.put(R.layout.fragment_user_setting, 23);
    LAYOUT_IDS.put(R.layout.item_multiple1, 24);
    LAYOUT_IDS.put(R.layout.item_multiple2, 25);
    LAYOUT_IDS.put(R.layout.item_single, 26);
    LAYOUT_IDS.put(R.layout.item_single1, 27);
    LAYOUT_IDS.put(R.layout.item_single_image, 28);
    LAYOUT_IDS.put(R.layout.item_single_movie, 29);
    LAYOUT_IDS.put(R.layout.item_single_movie_recommended1, 30);
    LAYOUT_IDS.put(R.layout.item_single_movie_recommended2, 31);
    LAYOUT_IDS.put(R.layout.item_single_video_local, 32);
    LAYOUT_IDS.put(R.layout.layout_toolbar, 33);
  }

  /**
   * Returns a new list on each call. It holds the base adapters mapper from the data binding
   * library and the one in vvv.mvvm.mvvmsmart, so layouts and variable ids from those modules are
   * resolved by their own mappers rather than by the tables here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new vvv.mvvm.mvvmsmart.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. Returns null when layoutId is not in LAYOUT_IDS,
   * leaving the layout to another mapper. Throws when the view has no tag or its tag does not
   * match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, and no entry uses 0, so zero means the layout
    // is not handled here.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout listed here, a tagless root view is an error rather than a miss: it throws
      // instead of falling through to the null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a binding or throws, so no case falls into the next. Since only 1
      // to 33 are ever stored, every value reaching this switch has a case, and no default is
      // needed.
      switch(localizedLayoutId) {
        // Worked example: the tag "layout/activity_launcher_0" yields ActivityLauncherBindingImpl,
        // while "layout/activity_launcher_1" or any other non-null tag throws
        // IllegalArgumentException naming the layout and the received tag. The literal is the
        // receiver of equals, so a tag of any type is compared without a cast, and a non-String
        // tag simply fails the match.
        case  1: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_puzzle_0".equals(tag)) {
            return new ActivityPuzzleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_puzzle is invalid. Received: " + tag);
        }
        // activity_tab_bar is number 3 and activity_tab_bar1 is number 4. Layout, tag and class
        // must stay paired by number here, not by the order of the imports.
        case  3: {
          if ("layout/activity_tab_bar_0".equals(tag)) {
            return new ActivityTabBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_tab_bar1_0".equals(tag)) {
            return new ActivityTabBar1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar1 is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_tab_bar_nav_0".equals(tag)) {
            return new ActivityTabBarNavBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar_nav is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/fragment_ad_launcher_0".equals(tag)) {
            return new FragmentAdLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ad_launcher is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_launcher_0".equals(tag)) {
            return new FragmentLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_launcher is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_movie_info_0".equals(tag)) {
            return new FragmentMovieInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_info is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_movie_info2_0".equals(tag)) {
            return new FragmentMovieInfo2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_info2 is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_tab_bar_0".equals(tag)) {
            return new FragmentTabBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar is invalid. Received: " + tag);
        }
        // This tag keeps the underscore before the digit ("layout/fragment_tab_bar_1_0"), unlike
        // activity_tab_bar1. Each literal must spell the layout name exactly as LayoutTagMap does.
        case  12: {
          if ("layout/fragment_tab_bar_1_0".equals(tag)) {
            return new FragmentTabBar1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_1 is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_tab_bar_1_local_video_0".equals(tag)) {
            return new FragmentTabBar1LocalVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_1_local_video is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_tab_bar_1_recommend_movie_0".equals(tag)) {
            return new FragmentTabBar1RecommendMovieBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_1_recommend_movie is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_tab_bar_2_0".equals(tag)) {
            return new FragmentTabBar2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_2 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_tab_bar_3_0".equals(tag)) {
            return new FragmentTabBar3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
        }
        // Numbers 15, 16 and 17 are fragment_tab_bar_2, _3 and _5, so the local numbers stay
        // contiguous even where the layout names skip a digit.
        case  17: {
          if ("layout/fragment_tab_bar_5_0".equals(tag)) {
            return new FragmentTabBar5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_5 is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_tab_bar_user_0".equals(tag)) {
            return new FragmentTabBarUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_user is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_user_about_me_0".equals(tag)) {
            return new FragmentUserAboutMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_about_me is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_user_feed_back_0".equals(tag)) {
            return new FragmentUserFeedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_feed_back is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_user_icp_0".equals(tag)) {
            return new FragmentUserIcpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_icp is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_user_notice_0".equals(tag)) {
            return new FragmentUserNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_notice is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_user_setting_0".equals(tag)) {
            return new FragmentUserSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_setting is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_multiple1_0".equals(tag)) {
            return new ItemMultiple1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple1 is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_multiple2_0".equals(tag)) {
            return new ItemMultiple2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_multiple2 is invalid. Received: " + tag);
        }
        // item_single (26) and item_single1 (27) differ only by the digit. A view tagged for one
        // but passed with the other's layout id throws here rather than binding the wrong class.
        case  26: {
          if ("layout/item_single_0".equals(tag)) {
            return new ItemSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_single1_0".equals(tag)) {
            return new ItemSingle1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single1 is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_single_image_0".equals(tag)) {
            return new ItemSingleImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_image is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_single_movie_0".equals(tag)) {
            return new ItemSingleMovieBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_movie is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_single_movie_recommended1_0".equals(tag)) {
            return new ItemSingleMovieRecommended1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_movie_recommended1 is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_single_movie_recommended2_0".equals(tag)) {
            return new ItemSingleMovieRecommended2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_movie_recommended2 is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_single_video_local_0".equals(tag)) {
            return new ItemSingleVideoLocalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_single_video_local is invalid. Received: " + tag);
        }
        // Highest number in LAYOUT_IDS. A new layout would take 34 and needs its own case after
        // this one.
        case  33: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in LAYOUT_IDS. The null tells the caller that this
    // mapper does not handle that layout.
    return null;
  }

  /**
   * Turns a tag back into a layout id: "layout/item_single_0" gives R.layout.item_single, while a
   * null tag or an unknown one such as "layout/item_single_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup returns a boxed Integer, which is null for a tag not in the table.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    // The null test comes first, so an unknown tag never unboxes null into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-view variant. Returns null for a null or empty array, and for layouts listed in
   * LAYOUT_IDS it inspects only the tag of views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    if(LAYOUT_IDS.get(layoutId) > 0) {
      // A null tag on the first view throws even though the method would otherwise return null.
      // Tags on the remaining views are never read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this mapper builds no binding from a views
    // array.
    return null;
  }

  /**
   * Returns the variable name for a binding variable id. For any id outside 0 to 9 the result is
   * null, since SparseArray.get returns null on a missing key.
   */
  @Override
  public String convertBrIdToString(int id) {
    return BrIdNames.brIdToName.get(id);
  }

  public static class BrIdNames {
    /**
     * Capacity 10 matches the ten entries, whose keys are the ids 0 through 9.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<>(10);

    static {
      // Id 0 is "_all". Ids 1 to 9 follow the names in case-sensitive order, capitals first, so
      // GridLayoutManager is 1 and viewModel is 9.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "GridLayoutManager");
      brIdToName.put(2, "LinearLayoutManager");
      brIdToName.put(3, "LinearLayoutManager1");
      brIdToName.put(4, "adapter");
      brIdToName.put(5, "adapter1");
      brIdToName.put(6, "adapter2");
      brIdToName.put(7, "layoutManager");
      brIdToName.put(8, "presenter");
      brIdToName.put(9, "viewModel");
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder. Each key is one of the literals matched there, and
   * each value is the R.layout id whose LAYOUT_IDS number selects that case.
   */
  public static class LayoutTagMap {
    /**
     * Holds 33 entries, one per layout in LAYOUT_IDS. The keys are all distinct, so no put
     * overwrites another.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(33);

    static {
      tagToLayoutId.put("layout/activity_launcher_0", R.layout.activity_launcher);
      tagToLayoutId.put("layout/activity_puzzle_0", R.layout.activity_puzzle);
      tagToLayoutId.put("layout/activity_tab_bar_0", R.layout.activity_tab_bar);
      tagToLayoutId.put("layout/activity_tab_bar1_0", R.layout.activity_tab_bar1);
      tagToLayoutId.put("layout/activity_tab_bar_nav_0", R.layout.activity_tab_bar_nav);
      tagToLayoutId.put("layout/fragment_ad_launcher_0", R.layout.fragment_ad_launcher);
      tagToLayoutId.put("layout/fragment_launcher_0", R.layout.fragment_launcher);
      tagToLayoutId.put("layout/fragment_movie_info_0", R.layout.fragment_movie_info);
      tagToLayoutId.put("layout/fragment_movie_info2_0", R.layout.fragment_movie_info2);
      tagToLayoutId.put("layout/fragment_search_0", R.layout.fragment_search);
      tagToLayoutId.put("layout/fragment_tab_bar_0", R.layout.fragment_tab_bar);
      tagToLayoutId.put("layout/fragment_tab_bar_1_0", R.layout.fragment_tab_bar_1);
      tagToLayoutId.put("layout/fragment_tab_bar_1_local_video_0", R.layout.fragment_tab_bar_1_local_video);
      tagToLayoutId.put("layout/fragment_tab_bar_1_recommend_movie_0", R.layout.fragment_tab_bar_1_recommend_movie);
      tagToLayoutId.put("layout/fragment_tab_bar_2_0", R.layout.fragment_tab_bar_2);
      tagToLayoutId.put("layout/fragment_tab_bar_3_0", R.layout.fragment_tab_bar_3);
      tagToLayoutId.put("layout/fragment_tab_bar_5_0", R.layout.fragment_tab_bar_5);
      tagToLayoutId.put("layout/fragment_tab_bar_user_0", R.layout.fragment_tab_bar_user);
      tagToLayoutId.put("layout/fragment_user_about_me_0", R.layout.fragment_user_about_me);
      tagToLayoutId.put("layout/fragment_user_feed_back_0", R.layout.fragment_user_feed_back);
      tagToLayoutId.put("layout/fragment_user_icp_0", R.layout.fragment_user_icp);
      tagToLayoutId.put("layout/fragment_user_notice_0", R.layout.fragment_user_notice);
      tagToLayoutId.put("layout/fragment_user_setting_0", R.layout.fragment_user_setting);
      tagToLayoutId.put("layout/item_multiple1_0", R.layout.item_multiple1);
      tagToLayoutId.put("layout/item_multiple2_0", R.layout.item_multiple2);
      tagToLayoutId.put("layout/item_single_0", R.layout.item_single);
      tagToLayoutId.put("layout/item_single1_0", R.layout.item_single1);
      tagToLayoutId.put("layout/item_single_image_0", R.layout.item_single_image);
      tagToLayoutId.put("layout/item_single_movie_0", R.layout.item_single_movie);
      tagToLayoutId.put("layout/item_single_movie_recommended1_0", R.layout.item_single_movie_recommended1);
      tagToLayoutId.put("layout/item_single_movie_recommended2_0", R.layout.item_single_movie_recommended2);
      tagToLayoutId.put("layout/item_single_video_local_0", R.layout.item_single_video_local);
      // Last entry, paired with number 33. Keep this table, LAYOUT_IDS and the switch the same
      // size when adding or removing a layout.
      tagToLayoutId.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
    }
  }
}
