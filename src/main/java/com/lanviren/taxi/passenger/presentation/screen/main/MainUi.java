package com.lanviren.taxi.passenger.presentation.screen.main;

import com.lanviren.core.presentation.list.model.item.ListItem;
import com.lanviren.core.presentation.view.ButtonUi;
import com.lanviren.core.presentation.view.ClickableUi;
import com.lanviren.core.presentation.view.ListUi;
import com.lanviren.core.presentation.view.VisibleUi;
import com.lanviren.taxi.common.map.MapController;
import com.lanviren.taxi.passenger.presentation.screen.sidemenu.SideMenuUi;

import java.util.function.Consumer;

/** The main screen: the map, the places to go to, the order buttons and the side menu. */
public interface MainUi {

    ButtonUi getSetDropoffButton();

    ButtonUi getDeliveryButton();

    ClickableUi getAddCardView();

    ListUi<ListItem<PlaceView, Place>> getPlacesList();

    VisibleUi getDemoView();

    ButtonUi getChooseTimeButton();

    SideMenuUi getSideMenu();

    void openUrl(String url);

    /** Hands the callback the map once it is ready. */
    void requestMap(Consumer<MapController> callback);

    /** The row a place is shown in. */
    interface PlaceView {
    }

    final class Place {
        public final String name;

        public Place(String name) {
            this.name = name;
        }
    }
}
