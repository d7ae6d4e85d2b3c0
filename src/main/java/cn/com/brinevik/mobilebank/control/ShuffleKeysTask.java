/*
 * Relabels the ten digit buttons with a random order of 0 to 9 and reattaches the shared key
 * listener. It changes views, so it runs on the UI thread, and it needs keypadView from
 * createView.
 */
package cn.com.brinevik.mobilebank.control;

import android.widget.Button;

import java.util.ArrayList;
import java.util.List;
import java.security.SecureRandom;
import java.util.Random;

/**
 * shuffle keys task.
 */
final class ShuffleKeysTask implements Runnable
{
	final DigitPasswordKeypadView owner;

	ShuffleKeysTask(DigitPasswordKeypadView owner) {
		this.owner = owner;
	}


	public final void run()
	{
		Random rand = new SecureRandom();
		List<Integer> nums = new ArrayList<Integer>();

		// Redraws until ten distinct digits are collected, so each label appears exactly once;
		// e.g. a second 3 is dropped and drawing continues.
		while (nums.size() < 10)
		{
			int n = rand.nextInt(10);
			if (!nums.contains(n))
			{
				nums.add(n);
			}
		}

		for (int i = 0; i < owner.digitIds.length; i++)
		{
			owner.digitButtons[i] = (Button) owner.keypadView.findViewById(owner.digitIds[i]);
			owner.digitButtons[i].setText("" + nums.get(i));
			owner.digitButtons[i].setOnClickListener(owner.keyListener);
		}
	}
}
