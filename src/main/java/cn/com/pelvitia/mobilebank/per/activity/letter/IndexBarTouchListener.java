/*
 * Turns touches on the bank index bar into list jumps. The touch height picks a letter, the
 * activity's letter map gives the row, and a hint view shows the letter until the finger lifts.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.view.MotionEvent;
import android.view.View;

final class IndexBarTouchListener implements View.OnTouchListener {

    final BankNameListActivity owner;

    IndexBarTouchListener(BankNameListActivity bankNameListActivity) {
        owner = bankNameListActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Each letter occupies indexHeight pixels, so y divided by that height is its slot.
        // Example: y 130 with height 20 gives slot 6.
        int position = (int) (event.getY() / owner.indexHeight);
        if (position >= 0 && position < owner.indexLetters.length) {
            String key = owner.indexLetters[position];
            // Letters with no rows are absent from the map, so touching them neither scrolls nor
            // shows the hint.
            if (owner.letterIndex.containsKey(key)) {
                int subPosition = (Integer) owner.letterIndex.get(key);
                if (owner.listView.getHeaderViewsCount() > 0) { // 获取该list中headerView的个数
                    owner.listView.setSelectionFromTop(
                            subPosition + owner.listView.getHeaderViewsCount(), 0); // 如果含有header，则会将其考虑在其中
                } else {
                    owner.listView.setSelectionFromTop(subPosition, 0); // 0 是表示滚动到指定项后将它放在屏幕的最顶部
                }
                owner.hintView.setVisibility(View.VISIBLE);
                owner.hintView.setText(owner.indexLetters[position]);
            }

        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                owner.hintView.setVisibility(View.GONE);
                break;
        }
        // Returning true consumes the gesture, so move and up events keep arriving and the hint
        // can be hidden on up.
        return true;
    }
}
