/*
 * Lets the drawer ask its host to go home, open a category by row position, show the about screen
 * or share the website.
 */
package unnamed;

/**
 * Drawer actions, implemented by the home activity.
 */
public interface HomeNavigationListener {

    void popToHome();

    void openCategory(int position, CategoryItem categoryItem);

    void showAbout();

    void shareWebsite();
}
