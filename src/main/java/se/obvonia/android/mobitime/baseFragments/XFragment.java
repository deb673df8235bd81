/*
 * Shared behaviour of the project's fragments. The host is taken as the callback target when it
 * implements IXFragmentCallbacks, and is dropped on detach. Region, region id and loading
 * animation are read from the arguments first and otherwise from an ActivityX host. A fragment
 * without arguments or with another kind of host still works, getting null, -1 or no spinner.
 */
package se.obvonia.android.mobitime.baseFragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import se.obvonia.android.helpers.RegionColorExtractor;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.changeregion.Models.Region;

/**
 * The base of the project's fragments: the region from the arguments key_region_id and key_region,
 * the host's callbacks, and the loading animation and threads of the host screen.
 */
public class XFragment extends Fragment {
    /**
     * Argument key whose title is sent to the host on every onResume.
     */
    public static final String KEY_FRAGMENT_TITLE = "key_fragment_title";

    public interface IXFragmentCallbacks {
        enum EColoring {
            NORMAL
        }

        void onInvalidateOptionsMenu();

        void onChangeTitle(String title);

        void onShowMessage(String message, boolean isError);
    }

    protected IXFragmentCallbacks callbacks;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Routed through a hook so subclasses can take other callback types from the same context.
        onHandleFragmentAttatch(context);
    }

    protected void onHandleFragmentAttatch(Context context) {
        // A host that does not implement the interface leaves callbacks null, which is why every
        // use checks for null.
        if (context instanceof IXFragmentCallbacks) {
            callbacks = (IXFragmentCallbacks) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle args = getArguments();
        String title = args == null ? null : args.getString(KEY_FRAGMENT_TITLE);
        // Sent on each resume, so returning to this fragment puts its title back.
        if (title != null && callbacks != null) callbacks.onChangeTitle(title);
    }

    @Override
    public void onDetach() {
        // Cleared so no callback reaches an activity the fragment has left.
        callbacks = null;
        super.onDetach();
    }

    public Region getRegion() {
        Bundle args = getArguments();
        // The Region in the arguments wins; otherwise the host's region is used, and null when
        // neither exists.
        Region region = args == null ? null : (Region) args.getSerializable(ActivityX.KEY_REGION);
        if (region == null && getActivity() instanceof ActivityX) region = ((ActivityX) getActivity()).getRegion();
        return region;
    }

    public int getRegionID() {
        Bundle args = getArguments();
        // containsKey is needed because getInt gives 0 for a missing key, which would look like a
        // real id; without the key the host's id is used, else -1.
        if (args != null && args.containsKey(ActivityX.KEY_REGION_ID)) return args.getInt(ActivityX.KEY_REGION_ID);
        return getActivity() instanceof ActivityX ? ((ActivityX) getActivity()).getRegionID() : -1;
    }

    public int getColor(int index, IXFragmentCallbacks.EColoring coloring) {
        return RegionColorExtractor.getColor(getRegion(), index);
    }

    protected void requestInvalidateOptionMenu() {
        if (callbacks != null) callbacks.onInvalidateOptionsMenu();
    }

    protected void startLoadingAnimation() {
        if (getActivity() instanceof ActivityX) ((ActivityX) getActivity()).startLoadingAnimation();
    }

    protected void stopLoadingAnimation() {
        if (getActivity() instanceof ActivityX) ((ActivityX) getActivity()).stopLoadingAnimation();
    }

    /**
     * The animation starts on the host only when it is an ActivityX, and stopping it is left to
     * the runnable.
     */
    protected void startThreadAndWithRunnable(Runnable runnable, boolean showLoading) {
        if (showLoading) startLoadingAnimation();
        new Thread(runnable).start();
    }
}
