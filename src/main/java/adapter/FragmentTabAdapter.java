/*
 * Pager adapter over parallel lists of fragments and tab titles, where the title at a position
 * labels the fragment at that same position. setData accepts the pair only when both lists are
 * non-null and equal in size, then notifies the pager.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public List<String> titles;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment, String title) {

    }

    public void setData(List<Fragment> fragments, List<String> titles) {
        // Rejected input keeps the previous lists and sends no change notification; for example, 3
        // fragments with 2 titles is ignored.
        if (fragments == null || titles == null || fragments.size() != titles.size()) {
            return;
        }
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Count stays 0 until a setData call is accepted.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);  //这里返回的是标题数组里的内容
    }
}
