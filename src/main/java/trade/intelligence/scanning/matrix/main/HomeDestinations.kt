/*
 * Declares the activities that the home buttons lead to. Each activity has a companion launch
 * function that starts it through one shared helper. A caller may pass any Context, or null. The
 * helper builds an explicit Intent for the activity class given as the reified type and calls
 * startActivity with it. Adding a page means declaring one more class with the same one-line
 * companion.
 */
package trade.intelligence.scanning.matrix.main

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// The pages the home buttons open. Their content is not in the tree: each page only opens itself.

private inline fun <reified T : AppCompatActivity> open(context: Context?) {
    // The safe call turns a null context into a no-op: no Intent is built and nothing starts.
    // Because the helper is inline with a reified T, T::class.java resolves at each call site, so
    // each launch names its own class.
    context?.startActivity(Intent(context, T::class.java))
}

class FavoriteActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<FavoriteActivity>(context) }
}

class ExpandListActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<ExpandListActivity>(context) }
}

class DetailListActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<DetailListActivity>(context) }
}

class StageActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<StageActivity>(context) }
}

class FeatureActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<FeatureActivity>(context) }
}

class CustomizeActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<CustomizeActivity>(context) }
}

class NumberViewActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<NumberViewActivity>(context) }
}

class CategoriesActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<CategoriesActivity>(context) }
}

class SupportActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<SupportActivity>(context) }
}

class DetailsActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<DetailsActivity>(context) }
}

class SearchActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<SearchActivity>(context) }
}

class SearchForActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<SearchForActivity>(context) }
}

class SettingsActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<SettingsActivity>(context) }
}

class SettingsHomeActivity : AppCompatActivity() {
    companion object { fun launch(context: Context?) = open<SettingsHomeActivity>(context) }
}
