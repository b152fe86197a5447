/*
 * Builds three float animations (start, end and offset) from a trim path description, registers
 * each with the layer, and listens to all three. A change in any of them is passed on to every
 * listener added through addListener, in the order they were added. The class adds nothing when
 * contents are assigned.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements DrawContent, ValueAnimation.UpdateListener
{
	@NonNull
	public final FloatAnimation trimStart;
	@NonNull
	public final FloatAnimation trimEnd;
	@NonNull
	public final FloatAnimation trimOffset;
	public final boolean hidden;
	public final int index;
	@NonNull
	public final ArrayList listeners;

	public TrimPathContent(LayerBase layer, TrimPathSpec trimPath)
	{
		listeners = new ArrayList();

		hidden = trimPath.hidden;
		index = trimPath.index;

		ValueAnimation<Float, Float> startAnimation = trimPath.start.createAnimation();
		// The animations are cast to FloatAnimation, so the description's start, end and offset
		// must create that type, or construction throws ClassCastException.
		trimStart = (FloatAnimation)startAnimation;
		ValueAnimation<Float, Float> endAnimation = trimPath.end.createAnimation();
		trimEnd = (FloatAnimation)endAnimation;
		ValueAnimation<Float, Float> offsetAnimation = trimPath.offset.createAnimation();
		trimOffset = (FloatAnimation)offsetAnimation;

		layer.addAnimation(startAnimation);
		layer.addAnimation(endAnimation);
		layer.addAnimation(offsetAnimation);

		startAnimation.addUpdateListener(this);
		endAnimation.addUpdateListener(this);
		offsetAnimation.addUpdateListener(this);
	}

	@Override
	public final void onValueChanged()
	{
		// size() is read on each pass, so a listener added during notification is also called in
		// the same round.
		for(int i = 0; i < listeners.size(); i++)
			((ValueAnimation.UpdateListener)listeners.get(i)).onValueChanged();
	}

	@Override
	public final void assignContents(List<DrawContent> content, List<DrawContent> list)
	{
	}

	public final void addListener(ValueAnimation.UpdateListener listener)
	{
		listeners.add(listener);
	}
}
