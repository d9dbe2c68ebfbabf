package app.base2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface FragmentCallbacks {

  /**
   * 已经创建视图
   *
   * @param fragment
   * @param view
   * @param savedInstanceState
   */
  void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle savedInstanceState);

  /**
   * 已经销毁视图
   *
   * @param fragment
   */
  void onFragmentViewDestroyed(FragmentManager fm, Fragment fragment);

}
