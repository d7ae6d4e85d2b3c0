/*
 * Turns touches on LetterActivity's index bar into list jumps. The touch height picks a letter,
 * letterIndexMap gives its header row, and hintText shows the letter until the finger lifts.
 */
package cn.com.pelvitia.mobilebank.per.activity.letter;

import android.view.MotionEvent;
import android.view.View;

final class LetterIndexTouchListener implements View.OnTouchListener {

    final LetterActivity owner;

    LetterIndexTouchListener(LetterActivity letterActivity) {
        owner = letterActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        //决定点击了哪一个位置
        int position = (int) (event.getY() / owner.indexItemHeight);
        if (position >= 0 && position < owner.letters.length) {
            String key = owner.letters[position];
            //将点击的位置在下标列表中的位置遍历出来，再次点击的时候就直接跳转到该列表中的位置
            if (owner.letterIndexMap.containsKey(key)) {
                int subPosition = (Integer) owner.letterIndexMap.get(key);
                // setSelectionFromTop counts header views, while map positions index only items,
                // so any header views are added to the target position.
                if (owner.bankListView.getHeaderViewsCount() > 0) {
                    owner.bankListView.setSelectionFromTop(subPosition + owner.bankListView.getHeaderViewsCount(), 0);
                } else {
                    owner.bankListView.setSelectionFromTop(subPosition, 0);
                }
                owner.hintText.setVisibility(View.VISIBLE);
                owner.hintText.setText(owner.letters[position]);
            }

        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                owner.hintText.setVisibility(View.GONE);
                break;
        }
        // Returning true consumes the gesture, so later move and up events still arrive here.
        return true;
    }
}
