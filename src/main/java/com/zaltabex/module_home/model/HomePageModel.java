/*
 * An empty view model that the home fragments use as their BaseViewModel type.
 */
package com.zaltabex.module_home.model;

import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;

public class HomePageModel extends BaseViewModel {
}
