/*
 * Renders a perks screen in Jetpack Compose as a centered lazy list with a heading, a description,
 * one row per plan tile and a footer. CustomPerksScreen passes the tiles to UserPerksScreen, which
 * emits a UserPerkItem for each one. Each item draws its icon through CustomHomeIcon, which relies
 * on decodedIcon to turn a base64 string into an ImageBitmap on a background dispatcher. An icon
 * is absent until its decode finishes, and stays absent if the data cannot be decoded.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.HomePlanTile
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.home.Perks
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.BririBexColors
import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.util.Utils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun CustomHomeIcon(base64Data: String) {
    // The lambda gets null on first composition and whenever decoding fails, so no image is drawn
    // in those cases; the image carries no content description.
    decodedIcon(base64Data) { imageBitmap ->
        if (imageBitmap != null) {
            Image(bitmap = imageBitmap, contentDescription = null)
        }
    }
}

@Composable
fun CustomPerksScreen(perks: Perks) {
    // Each section is a single item, so all tiles are laid out together inside one item rather
    // than composed lazily one by one; Arrangement.Center centers the content vertically when it
    // is shorter than the viewport.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            GenesisHeadingText(
                text = perks.title,
                style = GenesisHeadingTextStyle.X_LARGE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp),
                textStyle = TextStyle(
                    fontWeight = FontWeight.W600,
                    color = BririBexColors.textHeadingColor,
                    textAlign = TextAlign.Center,
                    lineHeight = 32.sp,
                    letterSpacing = 0.25.sp
                )
            )
        }

        item {
            GenesisParagraphText(
                text = perks.description,
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W400,
                    color = BririBexColors.secondaryTextColor,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
        }

        item {
            // UserPerksScreen is given the whole tile list and draws it in one Column.
            UserPerksScreen(perks.tiles)
        }

        item {
            // The footer is the last item, so it comes after every tile.
            FooterDescription(perks.footerDescription)
        }
    }
}

@Composable
fun UserPerkItem(tile: HomePlanTile) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The icon comes first and takes only its own width, so the text starts after it.
        CustomHomeIcon(tile.image)

        // weight(1f) gives the text column all the row width left after the icon, so long titles
        // wrap instead of pushing the icon out of the row.
        Column(modifier = Modifier.weight(1f)) {
            GenesisHeadingText(
                text = tile.title,
                style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 26.dp, top = 15.dp, end = 16.dp, bottom = 1.dp),
                textStyle = TextStyle(
                    fontWeight = FontWeight.W600,
                    color = BririBexColors.textHeadingColor,
                    textAlign = TextAlign.Left,
                    lineHeight = 20.sp
                )
            )

            GenesisParagraphText(
                text = tile.subtitle,
                modifier = Modifier.padding(start = 26.dp, top = 2.dp, end = 16.dp, bottom = 15.dp),
                style = GenesisParagraphTextStyle.SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W400,
                    color = BririBexColors.secondaryTextColor,
                    textAlign = TextAlign.Left,
                    lineHeight = 24.sp
                )
            )
        }
    }
}

@Composable
fun UserPerksScreen(tiles: List<HomePlanTile>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.two,
                top = 0.dp,
                end = GenesisTheme.spacing.two,
                bottom = GenesisTheme.spacing.two
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tiles render in list order; an empty list yields an empty column that still adds its
        // bottom padding.
        tiles.forEach { tile ->
            UserPerkItem(tile)
        }
    }
}

// Decodes a base64 image off the main thread and hands the result (null until ready) to content.
@OptIn(ExperimentalEncodingApi::class)
@Composable
private fun decodedIcon(
    base64String: String,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    content: @Composable (ImageBitmap?) -> Unit = {},
) {
    // remember has no key, so this state outlives a change of base64String: the previous bitmap
    // stays shown until a new decode succeeds, and remains shown if that decode fails.
    val imageState: MutableState<ImageBitmap?> = remember {
        mutableStateOf(null)
    }

    // Keying on the string cancels a running decode when the string changes and starts a new one;
    // leaving composition cancels it too, because the launched job is a child of this effect's
    // scope.
    LaunchedEffect(base64String) {
        launch(dispatcher) {
            // The decode below works on this value rather than on the raw parameter.
            val base64Image = Utils.extractBase64Data(base64String)
            // Malformed base64 throws IllegalArgumentException; returning ends the job without
            // touching the state, so the icon stays as it was.
            val decodedBytes = try {
                Base64.decode(base64Image)
            } catch (e: IllegalArgumentException) {
                return@launch
            }
            // decodeByteArray returns null when the bytes are not an image format it can read, and
            // that case also leaves the state unchanged.
            val bmp = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size) ?: return@launch
            // Writing the snapshot state here, off the main thread, schedules a recomposition of
            // the code that reads it below.
            imageState.value = bmp.asImageBitmap()
        }
    }
    // Reading the value during composition is what subscribes this call to later updates.
    content(imageState.value)
}
