package se.obvonia.android.mobitime.TicketWizards.Fragments;

import java.util.List;

import se.obvonia.android.mobitime.baseFragments.XFragment;

/**
 * A picker of any number of items. Nothing opens it; its hosts implement
 * IOnMultiSelectionDoneListener, the report of the checked positions.
 */
public class MultiSelectionFragment extends XFragment {

    public interface IOnMultiSelectionDoneListener {
        void onSelectionsDone(int requestId, List<Integer> selections);
    }
}
