package app.base2;

import c5.TabInfo;

public class TabEntity implements TabInfo {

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
  public int getSelectedIcon() {
    return selectedIcon;
  }

  @Override
  public int getUnselectedIcon() {
    return unselectedIcon;
  }

}
