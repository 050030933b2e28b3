/*
 * Links a ViewPager of fragments to a row of tab buttons, built through Builder. addPage adds a
 * fragment and its button as a pair, so both lists keep equal length and matching indexes; build
 * then runs init, which sets the adapter and wires the page listener and button clicks. The button
 * of the current page is disabled and all others enabled, and nowFragment and the optional
 * Listener follow each change.
 */
package cn.bramenex.common.helper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.bramenex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TabPageHelper {

  private FragmentManager fragmentManager;
  private ViewPager viewPager;
  private List<BaseFragment<?>> fragmentList;
  private List<View> btnList; //按钮集合

  private Listener pageChangeListener;

  /**
   * Null until the first page selection or button click; build itself does not set it.
   */
  private BaseFragment<?> nowFragment;

  public BaseFragment<?> getNowFragment() {
    return nowFragment;
  }

  private TabPageHelper(){}

  /**
   * 需要在底部tab  使用后才可点击
   */
  private void init() {

    MyAdapter adapter = new MyAdapter(fragmentManager);
    viewPager.setAdapter(adapter);

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

      @Override
      public void onPageSelected(int position) {
        for (View button : btnList) {
          button.setEnabled(true);
        }
        // Relies on btnList having an entry for every page index, which the paired adds in addPage
        // provide.
        btnList.get(position).setEnabled(false);
        if(pageChangeListener!=null) pageChangeListener.onItem(position);
        nowFragment = fragmentList.get(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    for (int index = 0; index < btnList.size(); index++) {
      // Copied into an effectively final local so each click lambda keeps its own index.
      int i = index;
      btnList.get(index).setOnClickListener(v -> {
        viewPager.setCurrentItem(i);
        if(pageChangeListener!=null) pageChangeListener.onItem(i);
        nowFragment = fragmentList.get(i);
      });
    }
  }

  private class MyAdapter extends FragmentPagerAdapter {
    public MyAdapter(FragmentManager fm) {
      // With this behaviour only the visible fragment is resumed; the other fragments stay at
      // STARTED.
      super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
      return fragmentList.size();
    }

    @Override
    public Fragment getItem(int i) {
      return fragmentList.get(i);
    }
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static class Builder {

    private final TabPageHelper target;

    private Builder() {
      target = new TabPageHelper();
      target.fragmentList = new ArrayList<>();
      target.btnList = new ArrayList<>();
    }

    public Builder fragmentManager(FragmentManager value) {
      target.fragmentManager = value;
      return this;
    }

    public Builder viewPager(ViewPager value) {
      target.viewPager = value;
      return this;
    }

    public Builder addPage(BaseFragment<?> fragment, View btn) {
      target.fragmentList.add(fragment);
      target.btnList.add(btn);
      return this;
    }

    public Builder setPageChangeListener(Listener pageChangeListener) {
      target.pageChangeListener = pageChangeListener;
      return this;
    }

    /**
     * Must come after every addPage call, since click handlers are set only for the buttons
     * present when init runs.
     */
    public TabPageHelper build() {

      //必须在tab后使用
      target.init();
      return target;
    }
  }

  public interface Listener{
    void onItem(int index);
  }
}
