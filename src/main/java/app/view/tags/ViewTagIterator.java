/*
 * Abstract helper whose fields serve different roles depending on the method called. container is
 * read as a ByteBuffer by getShortAt, as a MapStorage by the iteration methods, and as a Class by
 * setTagIfChanged. The iteration methods walk MapStorage slots by index, skip slots with a
 * negative presence value, and remove the entry at offset, tracking modCount to detect outside
 * changes. setTagIfChanged stores a value as a view tag keyed by index. When the value differs, it
 * wraps the view's accessibility delegate and sends an accessibility notification.
 */
package app.view.tags;

import android.os.Build;
import android.view.View;

import app.core2.CodecUtils;

import compat.AccessibilityDelegateAccess;
import compat.AccessibilityDelegateWrapper;
import compat.DelegateAdapter;
import compat.ViewCompatHelper;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;
import java.util.WeakHashMap;

public abstract class ViewTagIterator
{
	/**
	 * Creates the shared CodecUtils.instance on first construction and reuses it afterwards.
	 */
	public ViewTagIterator()
	{
		if (CodecUtils.instance == null)
		{
			CodecUtils.instance = new CodecUtils();
		}
	}

	/**
	 * Reads a short at offset plus index from the ByteBuffer in container, and returns 0 for any
	 * index at or beyond expectedModCount. For example, with offset 4 and index 2, the short is
	 * taken from bytes 6 and 7.
	 */
	public int getShortAt(int index)
	{
		if (index < this.expectedModCount)
		{
			return ((ByteBuffer) this.container).getShort(this.offset + index);
		}
		return 0;
	}

	/**
	 * Slot position while iterating; also the tag key in setTagIfChanged.
	 */
	public int index;
	/**
	 * Slot of the entry to remove (-1 when there is none), the byte base for getShortAt, and the
	 * SDK level threshold in setTagIfChanged.
	 */
	public int offset;
	/**
	 * Last modCount seen on the storage; also the read bound in getShortAt and the value passed
	 * with the accessibility notification.
	 */
	public int expectedModCount;
	public Object container;

	public abstract Object getTagValue(View paramView);

	/**
	 * Throws if the storage's modCount has changed since this iterator last synced, e.g. after a
	 * removal made without going through remove().
	 */
	public void checkForComodification()
	{
		if (((MapStorage) this.container).modCount != this.expectedModCount)
		{
			throw new ConcurrentModificationException();
		}
	}

	public void setTagIfChanged(View view, Object desiredValue)
	{
		// At or above this SDK level, the subclass's setTagValue does the whole write and nothing
		// below runs.
		if (Build.VERSION.SDK_INT >= this.offset)
		{
			setTagValue(view, desiredValue);
			return;
		}
		Object currentValue;
		if (Build.VERSION.SDK_INT >= this.offset)
		{
			currentValue = getTagValue(view);
		}
		else
		{
			// Below that level, the tag is read straight from the view, and a value that is not an
			// instance of the Class in container counts as absent.
			currentValue = view.getTag(this.index);
			if (!((Class) this.container).isInstance(currentValue))
			{
				currentValue = null;
			}
		}
		// Only a changed value triggers the delegate wrap, setTag and notification; an equal value
		// leaves the view as it was.
		if (!valuesEqual(currentValue, desiredValue))
		{
			WeakHashMap tagMap = ViewCompatHelper.viewMap;
			View.AccessibilityDelegate delegate = AccessibilityDelegateAccess.getDelegate(view);
			AccessibilityDelegateWrapper wrapper = null;
			if (delegate != null)
			{
				// A DelegateAdapter already holds a wrapper, which is reused rather than wrapped
				// again. Any other delegate gets a new AccessibilityDelegateWrapper.
				if (delegate instanceof DelegateAdapter)
				{
					wrapper = ((DelegateAdapter) delegate).wrapper;
				}
				else
				{
					wrapper = new AccessibilityDelegateWrapper(delegate);
				}
			}
			// A view with no delegate gets an empty wrapper, so a delegate is set before the tag
			// changes.
			ViewCompatHelper.setAccessibilityDelegate(view, wrapper == null ? new AccessibilityDelegateWrapper() : wrapper);
			view.setTag(this.index, desiredValue);
			ViewCompatHelper.notifyAccessibilityChange(view, this.expectedModCount);
		}
	}

	public abstract void setTagValue(View paramView, Object paramObject);

	public abstract boolean valuesEqual(Object paramObject1, Object paramObject2);

	/**
	 * Checks only the bound, not presence; advanceToValid is what moves past empty slots.
	 */
	public boolean hasNext()
	{
		return this.index < ((MapStorage) this.container).length;
	}

	/**
	 * offset is reset to -1 after each removal, so two removals in a row throw
	 * IllegalStateException on the second.
	 */
	public void remove()
	{
		checkForComodification();
		if (this.offset == -1)
		{
			throw new IllegalStateException("Call next() before removing element from the iterator.");
		}
		MapStorage storage = (MapStorage) this.container;
		storage.checkIsMutable();
		storage.removeEntryAt(this.offset);
		this.offset = -1;
		// Resyncing after this iterator's own removal keeps the next checkForComodification from
		// throwing.
		this.expectedModCount = storage.modCount;
	}

	/**
	 * For example, with presence {0, -1, -1, 3} and index 1, index stops at 3. If every remaining
	 * slot is negative, index ends equal to length and hasNext returns false.
	 */
	public void advanceToValid()
	{
		MapStorage storage = (MapStorage) this.container;
		// Skip slots that hold no entry
		while (this.index < storage.length && storage.presence[this.index] < 0)
		{
			this.index += 1;
		}
	}

	/**
	 * Leaves every field at its default and skips the CodecUtils setup done by the no-argument
	 * constructor.
	 */
	public ViewTagIterator(int ignored)
	{
	}
}
