/*
 * Tracks which BaseFragment is on screen in the R.id.fragment container, and keeps its own back
 * stack of fragments that were hidden rather than removed. addFragment first adds a fragment
 * hidden. switchFragment then shows it, and either pushes the current fragment on the stack,
 * removes it, or clears the stack when the target is a home fragment. popBackStack walks back to a
 * fragment that is still added, and clearBackStack removes the short-term entries from the
 * FragmentManager. nowFragment and backStack are the shared state, and every transaction is
 * committed with state loss allowed.
 */
package cn.bramenex.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.bramenex.common.base.BaseFragment;

import java.util.Stack;

public class MainManager {

    /**
     * 当前Fragment
     */
    private BaseFragment<?> nowFragment;

    /**
     * 回退栈
     */
    private final Stack<BaseFragment<?>> backStack = new Stack<>();

    /**
     * Used for every transaction; it is supplied once by the owning activity.
     */
    private FragmentManager fragmentManager;

    /**
     * Hides each fragment the manager already holds, so only a fragment later passed to
     * switchFragment becomes visible; nowFragment still starts null.
     */
    public MainManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        //隐藏已存在的Fragment
        if (fragmentManager.getFragments().size() > 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (!fragment.isHidden())
                    transaction.hide(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    public BaseFragment<?> getNowFragment() {
        return nowFragment;
    }

    /**
     * Matches the exact runtime class, so a subclass of clazz is not found; returns the first
     * match, or null when none is added.
     */
    public <T extends BaseFragment<?>> T findFragment(Class<T> clazz) {
        BaseFragment<?> fragment = null;
        for (Fragment f : fragmentManager.getFragments()) {
            if (f.getClass() == clazz) {
                fragment = (BaseFragment<?>) f;
                break;
            }
        }
        return (T) fragment;
    }


    /**
     * 添加Fragment
     */
    public void addFragment(BaseFragment<?> fragment) {
        // Adds the fragment hidden, so it appears only when switchFragment shows it; nowFragment
        // and the back stack are left unchanged.
        fragmentManager.beginTransaction()
                .add(R.id.fragment, fragment)
                .hide(fragment)
                .commitAllowingStateLoss();
    }

    public void switchFragment(BaseFragment<?> fragment, boolean replace) {
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //动画切换
        transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left);

        // First switch: there is nothing to hide or remove, so the target is only shown.
        if (nowFragment == null) {
            transaction.show(fragment).commitAllowingStateLoss();
        } else if (fragment.isHomeFragment()) { //是首页 移除回退栈
            // A home fragment drops the whole history; clearBackStack commits its own removals
            // before this transaction.
            clearBackStack();
            // The guard avoids removing the fragment about to be shown when switching to itself.
            if (nowFragment != fragment)
                transaction.remove(nowFragment);
            transaction.show(fragment).commitAllowingStateLoss();
        } else if (replace) {//直接替换
            if (nowFragment != fragment)
                transaction.remove(nowFragment);
            transaction.show(fragment).commitAllowingStateLoss();
        } else {//加入回退栈
            // The current fragment stays added but hidden, so popBackStack can show it again.
            backStack.push(nowFragment);
            transaction.hide(nowFragment).show(fragment).commitAllowingStateLoss();
        }
        //赋值
        nowFragment = fragment;
    }

    /**
     * 是否有Fragment回退栈
     */
    public boolean popBackStack() {
        // False means there is nothing to go back to; BaseActivity then runs its exit logic.
        if (backStack.empty()) {
            return false;
        }
        BaseFragment<?> fragment = backStack.pop();
        // Skips entries no longer added and entries equal to the current fragment. If the stack
        // runs out while skipping, false is returned and the entries popped so far are discarded.
        while (!fragment.isAdded() || fragment == nowFragment){
            if (backStack.empty()) {
                return false;
            }
            fragment = backStack.pop();
        }
        // Uses the reverse slide pair from switchFragment, so going back animates the other way.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //动画切换
        transaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        // A short-term fragment is removed on the way back; otherwise it is only hidden and stays
        // reusable.
        if (nowFragment.isShortTermUse()) {
            if (nowFragment != fragment)
                transaction.remove(nowFragment);
            transaction.show(fragment).commitAllowingStateLoss();
        } else {
            transaction.hide(nowFragment).show(fragment).commitAllowingStateLoss();
        }
        //赋值
        nowFragment = fragment;

        return true;
    }

    /**
     * Empties the stack and removes from the FragmentManager only the short-term entries; the
     * others stay added but hidden, and nowFragment is untouched.
     */
    public void clearBackStack(){
        if (!backStack.empty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            while (!backStack.empty()) {
                BaseFragment<?> fragment = backStack.pop();
                if(fragment.isShortTermUse()){
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }

}
