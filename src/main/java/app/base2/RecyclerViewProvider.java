/*
 * Implementers expose the RecyclerView they display.
 */
package app.base2;

import androidx.recyclerview.widget.RecyclerView;

//RecycleView的Provider接口
public interface RecyclerViewProvider {
  RecyclerView getRecyclerView();
}
