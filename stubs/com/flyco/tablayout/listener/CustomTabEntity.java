package com.flyco.tablayout.listener;

/**
 * Stand-in for FlycoTabLayout's tab description (FlycoTabLayout is not served).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
