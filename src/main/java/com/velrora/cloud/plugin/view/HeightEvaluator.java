package com.velrora.cloud.plugin.view;

import android.animation.IntEvaluator;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * Evaluator to return height changes
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
class HeightEvaluator extends IntEvaluator
{
	/**
	 * view of the evaluator (the CollapsibleTextView in this case)
	 */
	private final View target;

	/**
	 * constructor
	 *
	 * @param owner
	 * @param target
	 */
	public HeightEvaluator(CollapsibleTextView owner, View target)
	{
		this.target = target;
	}

	/**
	 * if animated values are defined, this function evaluates and calculates each separate step
	 */
	@Override
	public Integer evaluate(float fraction, Integer startValue, Integer endValue)
	{
		// Besides interpolating (start 300, end 100, fraction 0.5 gives 200), every frame writes
		// the height straight into the target's layout params and requests a new layout; the owner
		// argument is not kept.
		final int evaluate = (int) (startValue + fraction * (endValue - startValue));
		final ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
		layoutParams.height = evaluate;
		target.setLayoutParams(layoutParams);
		return evaluate;
	}
}
