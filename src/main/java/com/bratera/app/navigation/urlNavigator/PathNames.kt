package com.bratera.app.navigation.urlNavigator

/**
 * Region comments only group constants for reading. Ordinals follow declaration order, so
 * inserting a constant shifts the ordinal of every later one.
 */
enum class PathNames {
    //region wallet
    OrderList,
    OrderDetails,
    Product,
    ChatList,
    Chat,
    Wallet,
    WishListProduct,
    //endregion

    //region search
    SearchList,
    Search,
    SearchSubcategory,
    SearchImage,
    SocialProofLeaderboard,
    Shelf,
    Story,
    Discovery,
    Announcements,
    IncreaseCredit,
    SearchVendor,
    VendorProducts,
    //endregion

    //region Home
    Categories,
    Category,
    Home,
    ExploreTab,
    ExploreMore,
    ExploreCity,
    LiveShopping,
    Promotions,
    //endregion

    //region Profile
    Profile,
    ProfileReview,
    CurrentUserProfile,
    VendorDetails,
    //endregion

    //region ShoppingCart
    Basket,
    SalamPay,
    AfterPayment,
    //endregion

    //region Help
    Help,
    RoostaAbad,
    OurPartners,
    Landings,
    DownloadApp,
    //endregion

    ImageSearch,
}
