/*
 * Preview composable that stacks two HorizontalCarousel rows in a Column, with a vertical spacer
 * between them. Each row gets the same ten ImageBanner cards through lazyCbk, a lambda run in a
 * lazy list scope where items() emits one card and one horizontal spacer per entry. The rows
 * differ only in their optional arguments: the first passes viewAllText and buttonText, and the
 * second sets horizontalDecorationsEnabled instead. Every callback is an empty lambda, so clicks
 * do nothing.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.banner.ImageBanner
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun HorizontalCarouselPreview() {

    // Ten entries give ten cards per row, and each entry starts its card's title, so "3" yields
    // "3. 4 Skills To Help You Manage Stress for Good".
    val items =  listOf("1", "2", "3", "4","5","6","7","8","9","10")

    Column(
        verticalArrangement = Arrangement.Top,
    ) {

        // In the card modifier below, clip comes before background so the white fill takes the
        // card shape, and padding comes last so it insets the content inside that fill. The 201dp
        // width sets each card's width along the row.
        HorizontalCarousel(
            onViewAllCta = {},
            onButtonCta = {},
            modifier = Modifier.padding(10.dp),
            title = "Explore the shop",
            viewAllText = "View All",
            buttonText = "Go to Store",
            lazyCbk = {
                items(items) { item ->

                    ImageBanner(
                        url = "",
                        contentDescription = "test",
                        title = "$item. 4 Skills To Help You Manage Stress for Good",
                        excerpt = "Learn how you can fine-tune your serenity skills to discover the calm within.",
                        mainModifier = Modifier
                            .width(201.dp)
                            .clip(GenesisTheme.shapes.card)
                            .background(Color.White)
                            .padding(10.dp),
                        imageModifier = Modifier
                            .clip(GenesisTheme.shapes.card)
                            .height(114.dp)
                            .fillMaxWidth(),
                        placeholderPainter = painterResource(R.drawable.stress_management_i),
                        onClickCta = {}
                    )
                    // This is emitted inside each item, so a gap follows every card, including the
                    // last one.
                    OneHorizontalSpacer()
                }
            }
        )

        OneAndHalfVerticalSpacer()

        // The cards are the same as above. Because viewAllText and buttonText are left out, they
        // take whatever defaults HorizontalCarousel declares.
        HorizontalCarousel(
            onViewAllCta = {},
            onButtonCta = {},
            modifier = Modifier.padding(10.dp),
            title = "Explore the shop",
            horizontalDecorationsEnabled = true,
            lazyCbk = {
                items(items) { item ->
                    ImageBanner(
                        url = "",
                        contentDescription = "test",
                        title = "$item. 4 Skills To Help You Manage Stress for Good",
                        excerpt = "Learn how you can fine-tune your serenity skills to discover the calm within.",
                        mainModifier = Modifier
                            .width(201.dp)
                            .clip(GenesisTheme.shapes.card)
                            .background(Color.White)
                            .padding(10.dp),
                        imageModifier = Modifier
                            .clip(GenesisTheme.shapes.card)
                            .height(114.dp)
                            .fillMaxWidth(),
                        placeholderPainter = painterResource(R.drawable.stress_management_i),
                        onClickCta = {}
                    )
                    OneHorizontalSpacer()
                }
            }
        )

    }
}
