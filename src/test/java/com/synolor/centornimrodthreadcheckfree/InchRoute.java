/*
 * Shared entry steps for the inch-thread route tests: reach Ext_Int_Select either from a listed
 * row or from typed values, with the imperial option clicked before returning. As a delta,
 * LAST_PLACE sits a little above 0.0001, so a one-unit difference still passes when the double
 * subtraction comes out slightly over.
 */
package com.synolor.centornimrodthreadcheckfree;

import android.app.Activity;

/** Steps only the UN, UNJ and Whitworth route tests take: their sizes, with results in inches. */
final class InchRoute {

    /** One unit in the fourth decimal place, to which both the standards and the screens round. */
    static final double LAST_PLACE = 0.00011;

    private InchRoute() {
    }

    /** The standard list's row with this designation, then ticks results in inches. */
    static Ext_Int_Select listed(Std_NonStd_Choice choice, Class<? extends Activity> list, int listId,
                                 String designation) {
        Route.click(choice, R.id.btn_Std_Listing);
        Activity rows = Route.next(choice, list);
        // The row is matched by its designation extra, not by its position.
        return inInches(Route.pick(rows, listId, Ext_Int_Select.class, "designation", designation));
    }

    /** This diameter and TPI sent from the non-standard input, then ticks results in inches. */
    static Ext_Int_Select typed(Std_NonStd_Choice choice, String diameter, String tpi) {
        Dia_TPI_Input input = Route.typed(choice, Dia_TPI_Input.class, diameter, tpi);
        return inInches(Route.next(input, Ext_Int_Select.class));
    }

    private static Ext_Int_Select inInches(Ext_Int_Select select) {
        // Both routes click imperialChosen on the same screen and return it, so callers continue
        // from Ext_Int_Select with inches chosen.
        Route.click(select, R.id.imperialChosen);
        return select;
    }
}
