/*
 * Renders one tappable card for a single ServicesLIst item, with its image on the left and its
 * title and subtitle stacked beside it. ServiceListScreen builds the card and row and calls
 * ServiceListImage for the picture. A tap on the padded row, or on the subtitle, passes the same
 * item back through onServiceClick. Nothing is remembered between compositions; every value shown
 * is read from the item each time.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.ui.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.melbevel.util.MelbeVelColors

import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Loads the item's image through painterResource, so image must be a drawable resource id. The
 * image is fixed at 44 by 44 dp, and the title doubles as its accessibility description.
 */
@Composable
fun ServiceListImage(
    service: ServicesLIst,
) {

    Image(
       painter = painterResource(service.image),
        contentDescription = service.title,
        modifier = Modifier.width(44.dp).height(44.dp)
    )
}

/**
 * Draws a single item, not a list. The click handler receives exactly the item that was rendered,
 * so callers need no index lookup.
 */
@Composable
fun ServiceListScreen(
    service: ServicesLIst,
    onServiceClick: (ServicesLIst) -> Unit,
) {

    // Content padding is spacing.none, so the row's 24dp padding alone sets the inner inset. The
    // outer padding leaves half a spacing unit on each side and one unit below the card.
    GenesisCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = GenesisTheme.spacing.half,
                end = GenesisTheme.spacing.half,
                bottom = GenesisTheme.spacing.one
            ),
        color = GenesisCardColor.Primary,
        elevation = 1.dp,
        contentPadding = PaddingValues(GenesisTheme.spacing.none)
    ) {


        // Padding comes before clickable, so the 24dp ring around the content lies outside the
        // touch target. Role.Button makes accessibility services announce the row as a button.
        Row(
            modifier = Modifier
                .padding(24.dp)
                .clickable(
                    role = Role.Button,
                    onClick = { onServiceClick(service) }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            ServiceListImage(service)
            // weight(1f) gives the text column all the width left after the 44dp image, so long
            // text wraps inside the card.
            Column(
                Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // The 15dp start padding is the gap between image and text. This bottom 2dp plus
                // the subtitle's top 2dp put 4dp between the two lines.
                GenesisHeadingText(
                    text = service.title,
                    style = GenesisHeadingTextStyle.MEDIUM_SUBTLE,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 12.dp, bottom = 2.dp),
                    textStyle = TextStyle(
                        color = MelbeVelColors.textHeadingColor2,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Left,
                        lineHeight = 25.sp
                    )
                )

                // The subtitle carries its own clickable with the same handler, so a tap on it
                // also calls onServiceClick with this item.
                GenesisParagraphText(
                    text = service.subtitle,
                    modifier = Modifier.padding(start = 15.dp, end = 12.dp, top = 2.dp)
                        .clickable(role = Role.Button, onClick = { onServiceClick(service) }),
                    style = GenesisParagraphTextStyle.SMALL_SUBTLE,
                    textStyle = TextStyle(
                        color = MelbeVelColors.textHeadingColor2,
                        fontWeight = FontWeight.W400,
                        textAlign = TextAlign.Left,
                        lineHeight = 22.sp
                    ),
                )
            }

        }
    }


}
