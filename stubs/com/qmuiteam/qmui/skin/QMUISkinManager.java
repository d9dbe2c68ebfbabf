package com.qmuiteam.qmui.skin;

/**
 * Stand-in for QMUI's skin manager (QMUI 2.0.1 can't be linked here). Skins can't be switched in
 * this build, so views keep the look they are given.
 */
public class QMUISkinManager {
}
