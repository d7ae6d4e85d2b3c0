package cn.com.pelvitia.mobilebank.per.activity.account;

import android.widget.Button;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Looks up the ten digit buttons again from rootView and labels them from shuffledDigits. It must
 * run on the UI thread after createView.
 */
final class KeypadShuffleTask implements Runnable {

    final PayToolView payToolView;

    KeypadShuffleTask(PayToolView payToolView) {
        this.payToolView = payToolView;
    }

    @Override
    public void run() {
        Random random = new Random();
        List<Integer> rankList = new ArrayList<>();
        while (rankList.size() < 10) {
            int nextRank = random.nextInt(10);
            if (!rankList.contains(nextRank)) {
                rankList.add(nextRank);
            }
        }
        for (int i = 0; i < payToolView.digitIds.length; i++) {
            payToolView.digitButtons[i] = (Button) payToolView.rootView.findViewById(payToolView.digitIds[i]);
            payToolView.digitButtons[i].setText(new StringBuilder(String.valueOf(payToolView.shuffledDigits[i])).toString());
            // The shared keypad listener is attached again to each button it looks up.
            payToolView.digitButtons[i].setOnClickListener(payToolView.digitKeyListener);
        }
    }
}
