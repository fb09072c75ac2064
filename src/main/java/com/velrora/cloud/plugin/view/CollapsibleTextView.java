package com.velrora.cloud.plugin.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

/**
 * TextView whose height animates between a collapsed value and the height first measured,
 * ellipsizing the text at the end while collapsed.
 */
public class CollapsibleTextView extends TextView
{
	/**
	 * height of the TextView in expanded mode
	 */
	private int expandedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

	/**
	 * boolean that defines whether the TextView is currently collapsed
	 */
	boolean isCollapsed = false;

	/**
	 * boolean telling whether an animation is currently running
	 */
	boolean isAnimating = false;

	/**
	 * if collapsation is enabled
	 */
	private boolean isCollapsationEnabled = true;

	/**
	 * Constructor
	 *
	 * @param context
	 */
	public CollapsibleTextView(Context context)
	{
		super(context);
	}

	/**
	 * Initializer
	 *
	 * @param context
	 * @param attrs
	 */
	public CollapsibleTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Initializer
	 *
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public CollapsibleTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * expands the TextView
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void expand()
	{
		if (isCollapsationEnabled)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				// create the height animator
				final ValueAnimator valueAnimator = ValueAnimator.ofObject(new HeightEvaluator(this, this), getHeight(), expandedHeight);

				// define animator duration
				valueAnimator.setDuration(250);

				// set interpolator
				valueAnimator.setInterpolator(new OvershootInterpolator());

				// define listener for the ValueAnimator
				valueAnimator.addListener(new Animator.AnimatorListener()
				{
					/**
					 * unused
					 */
					@Override
					public void onAnimationCancel(Animator animation)
					{
					}

					/**
					 * when the animation has finished, set some properties
					 * @param animation
					 */
					@Override
					public void onAnimationEnd(Animator animation)
					{
						// Overshoot can briefly push the height past expandedHeight before it
						// settles on it.
						setEllipsize(null);
						isAnimating = false;
						isCollapsed = false;
						postInvalidate();
					}

					/**
					 * unused
					 */
					@Override
					public void onAnimationRepeat(Animator animation)
					{
					}

					/**
					 * when the animator starts, set other properties
					 * @param animation
					 */
					@Override
					public void onAnimationStart(Animator animation)
					{
						isAnimating = true;
					}
				});

				// start animation
				if (!isAnimating)
				{
					valueAnimator.start();
				}
			}
			// if just a lower SDK version is available, don't use animations
			else
			{
				// Without animation the height is set at once, and the collapsed flag and
				// ellipsizing are left unchanged.
				final ViewGroup.LayoutParams layoutParams = getLayoutParams();
				layoutParams.height = expandedHeight;
				setLayoutParams(layoutParams);
			}

			// disable ellipsizing
			setEllipsize(null);
		}
	}

	/**
	 * collapse to 50dp
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void collapse()
	{
		if (isCollapsationEnabled)
		{
			// 50dp converted to pixels for this screen, e.g. 100 px at a density of 2.0.
			final int dpHeight = (int) TypedValue.applyDimension(
			    TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
			collapse(dpHeight);
		}
	}

	/**
	 * collapse to specific size
	 *
	 * @param finalHeight
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void collapse(int finalHeight)
	{
		// checks that finalHeight is smaller than total size of TextView
		if (finalHeight < expandedHeight)
		{
			// in case SDK is compatible, try to use ValueAnimator
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			{
				// create the height animator
				final ValueAnimator valueAnimator = ValueAnimator.ofObject(new HeightEvaluator(this, this), getHeight(), finalHeight);

				// define animation duration
				valueAnimator.setDuration(250);

				// set interpolator
				valueAnimator.setInterpolator(new DecelerateInterpolator());

				// define listener for the ValueAnimator
				valueAnimator.addListener(new Animator.AnimatorListener()
				{
					/**
					 * unused
					 */
					@Override
					public void onAnimationCancel(Animator animation)
					{
					}

					/**
					 * when the animation has finished, set some properties
					 * @param animation
					 */
					@Override
					public void onAnimationEnd(Animator animation)
					{
						// Ellipsizing and the collapsed flag only change once the animation ends,
						// so toggle() sees the old state until then.
						setEllipsize(TextUtils.TruncateAt.END);
						isCollapsed = true;
						isAnimating = false;
						postInvalidate();
					}

					/**
					 * unused
					 */
					@Override
					public void onAnimationRepeat(Animator animation)
					{
					}

					/**
					 * when the animation starts, set some properties
					 * @param animation
					 */
					@Override
					public void onAnimationStart(Animator animation)
					{
						isAnimating = true;
					}
				});

				// start animation
				if (!isAnimating)
				{
					valueAnimator.start();
				}
			}
			// in case SDK is not compatible, don't use ValueAnimator
			else
			{
				final ViewGroup.LayoutParams layoutParams = getLayoutParams();
				layoutParams.height = finalHeight;
				setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * returns true if collapsation is currently enabled
	 * @return
	 */
	public boolean isCollapsationEnabled()
	{
		return isCollapsationEnabled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// remember the first measured height as the expanded height
		if (expandedHeight < 0)
		{
			expandedHeight = getMeasuredHeight();
		}
	}

	/**
	 * defines whether the TextView can be collapsed/expanded here
	 * @param isCollapsationEnabled
	 */
	public void setCollapsationEnabled(boolean isCollapsationEnabled)
	{
		this.isCollapsationEnabled = isCollapsationEnabled;
	}

	/**
	 * toggles collapsive/expansive status
	 */
	public void toggle()
	{
		// Only one state is kept, so expand() and collapse() choose their direction from this
		// flag.
		if (this.isCollapsed)
		{
			expand();
		} else
		{
			collapse();
		}
	}
}
