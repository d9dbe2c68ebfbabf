/*
 * Tab data for the flyco tab layout: a title plus selected and unselected icon values, which the
 * three getters return unchanged. The title-only constructor leaves both icons at 0.
 */
package app.base2;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {

  public String title;
  public int selectedIcon;
  public int unselectedIcon;


  public TabEntity(String title) {
    this.title = title;
  }

  public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
    this.title = title;
    this.selectedIcon = selectedIcon;
    this.unselectedIcon = unSelectedIcon;
  }

  @Override
  public String getTabTitle() {
    return title;
  }

  @Override
  public int getTabSelectedIcon() {
    return selectedIcon;
  }

  @Override
  public int getTabUnselectedIcon() {
    return unselectedIcon;
  }

}
