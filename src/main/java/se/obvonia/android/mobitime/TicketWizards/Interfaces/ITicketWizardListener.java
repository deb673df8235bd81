/*
 * Callback contract the wizard screen implements for the ticket-type fragments. Text, price, count
 * and buy queries take the TicketTypeSelection list of one tab's path, so each answer comes from
 * that path. Picker requests go out through showSelection, showPriceSelection and
 * showCountSelection. Chosen values come back by level through setSelection, or as a whole tab's
 * list through setSelections.
 */
package se.obvonia.android.mobitime.TicketWizards.Interfaces;

import android.os.Bundle;

import java.util.List;

import se.obvonia.android.mobitime.TicketWizards.Models.BuySettings;
import se.obvonia.android.mobitime.TicketWizards.Models.SingleChoiseItem;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketType;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketTypeSelection;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;

/**
 * What the ticket-type fragments ask of the wizard screen: the texts of a path (a tab's selection
 * list), the pickers of each choice, and the actions (refresh, buy, events, the planner).
 */
public interface ITicketWizardListener {
    void onRefresh();

    void onShowEvent();

    void onChangeToRelation();

    void onShowMessage(String message);

    String getActivateText(List<TicketTypeSelection> selections, boolean isShortText);

    String getNameForType(TicketType type, String defaultName);

    BuySettings getBuySettings(List<TicketTypeSelection> selections);

    String getProductInformation(List<TicketTypeSelection> selections);

    String getCountText(TicketType.Count count, List<TicketTypeSelection> selections, String defaultText);

    /**
     * The excludePaid flag is only on the overload below; what this shorter overload passes for it
     * is decided by the implementer.
     */
    String getPriceText(JourneyPrice[] prices, List<TicketTypeSelection> selections, boolean amountOnly, TicketType.Count count);

    String getPriceText(JourneyPrice[] prices, List<TicketTypeSelection> selections, boolean amountOnly, TicketType.Count count, boolean excludePaid);

    /**
     * level is a depth in a tab's path and selection a child index at that depth, the same pair a
     * TicketTypeSelection row stores.
     */
    void setSelection(int level, int selection);

    void setSelections(int tab, List<TicketTypeSelection> selections);

    void onActivateLaterChanged(boolean activateNow);

    /**
     * The picker's level comes back with the request so the chosen index can be applied at that
     * depth; extra and silent are passed through unchanged.
     */
    void showSelection(String title, SingleChoiseItem[] array, int level, Bundle extra, boolean silent);

    void showInformation(List<TicketTypeSelection> selections, boolean shortText);

    void onBuy(List<TicketTypeSelection> selections, boolean activateNow);

    void showPriceSelection(JourneyPrice[] prices, int selectedIndex, String title, String message);

    void showCountSelection(TicketType.Count count, int selected, String title);

    /**
     * Lets a fragment check the price and count choices before it offers onBuy.
     */
    boolean hasValidPriceSelection(JourneyPrice[] prices);

    boolean hasValidCountSelection(TicketType.Count count, List<TicketTypeSelection> selections);

    void onAddChildLevelToSelections(int level);
}
