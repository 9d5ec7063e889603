/*
 * Renders a primary care physician library screen in Compose and sends click analytics for it.
 * PCPLibraryScreen puts a title bar above a scrolling list whose single item holds the subscriber
 * section, an optional dependent section and the common instructions. All of these read from one
 * PCPViewModel that is passed down to each part. While the view model reports progress, the list
 * content is left out and a centered spinner is drawn in its place. The view model's dialog state
 * is the shared switch for the SSO dialog: the first instructions paragraph sets it, and both
 * dialog callbacks clear it.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

import tracking.EventTracker.track
import borderstyle.borderColor
import app.datetime.backgroundPrimaryColor
import app.theme.getSecondaryBackgroundColor
import app.theme.layout.themeHeight
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.pcp.R
import com.tellarel.thirdparty.capability.highmark.pcp.model.states.PCPDialogState
import com.tellarel.thirdparty.capability.highmark.pcp.ui.widgets.MultiStyleParagraphText
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.tooltip.GenesisTooltipBox
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.borderWidth
import pillbutton.tertiaryColor

@Composable
fun PCPLibraryScreen(
    onBackButtonClick: () -> Unit,
    onSSOButtonClick: () -> Unit,
    pcpViewModel: PCPViewModel,
){

    // Collected with lifecycle awareness, so the flow is only gathered while the screen's
    // lifecycle is at least STARTED. Each new value recomposes the dialog check below.
    val dialogHolder = pcpViewModel.dialogState.collectAsStateWithLifecycle()
    Column (
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        //title bar
        TitleBarForPCP(onBackButtonClick)

        // The Box layers its children in order, so the SSO dialog and the spinner are drawn on top
        // of the list rather than below it.
        Box(
            contentAlignment = Alignment.TopStart
        ){
            //pcp dataset
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(23.dp)
            ){
                // Every section sits in one lazy item, so the sections are composed together and
                // scroll as one block instead of being composed one by one.
                item {
                    // When showProgress is true, nothing goes inside the item, which leaves only
                    // the spinner visible.
                    if (pcpViewModel.showProgress.not()){

                        //subscribers pcp getting data
                        SubscribersPart(pcpViewModel)

                        Spacer(
                            modifier = Modifier
                                .themeHeight(GenesisTheme)
                        )

                        //dependent pcp part
                        if (pcpViewModel.isUserHasDependents && pcpViewModel.isLoggedInUserIsDependent.not()){

                            DependentPart(pcpViewModel)

                            Spacer(
                                modifier = Modifier
                                    .themeHeight(GenesisTheme)
                            )

                        }

                        CommonPart(pcpViewModel)
                    }
                }
            }

            // Compared against the singleton instance, so only the SSODialog state shows the
            // dialog. NoDialog or any other state hides it.
            if(dialogHolder.value.currentState == PCPDialogState.SSODialog.INSTANCE){
                // The first lambda is the dismiss path and only clears the dialog state. The
                // second runs the caller's SSO action before clearing the state.
                SSOAttentionDialog(
                    isTelehealth = pcpViewModel.isKyruusEnabled,
                    {
                        pcpViewModel.setNewDialogState(PCPDialogState.NoDialog.INSTANCE)
                    },{
                        onSSOButtonClick()
                        pcpViewModel.setNewDialogState(PCPDialogState.NoDialog.INSTANCE)
                    }
                )
            }

            // Checked separately from the list content, so the spinner and the hidden content
            // always switch on the same flag.
            if (pcpViewModel.showProgress){
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }

        }
    }
}

@Composable
fun SubscribersPart(
    pcpViewModel: PCPViewModel
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //your and your dependent's pcp on file
        val isTooltipVisible = remember {
            mutableStateOf(false)
        }

        // Read in dp from the current configuration and used only to cap the tooltip's height.
        val screenHeight = LocalConfiguration.current.screenHeightDp

        // Each tap on the info icon logs an analytics event before showing the tooltip, so a tap
        // while the tooltip is already open still sends another event.
        GenesisImageMessage(
            image = R.drawable.pcp_library_information_tooltip,
            contentDescription = "",
            modifier = Modifier
                .padding(top = 10.dp)
                .clickable(
                    role = Role.Image,
                    onClick = {
                        yourPcpOnFileToolTip(pcpViewModel)
                        isTooltipVisible.value = true
                    }
                )
                .semantics {
                    testTagsAsResourceId = true
                },
            spacing = 6.dp,
            size = DpSize(18f.dp, 18f.dp),
            position = GenesisImagePosition.END,
            mainContent = {
                GenesisText(
                    text = stringResource(R.string.pcp_library_your_dependent_on_file),
                    style = GenesisTextStyle.SMALL,
                    modifier = Modifier
                )
            }
        )

        //infoButton tooltip popup dialog
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The Popup exists only while the flag is true. Clearing the flag in onDismissRequest
            // removes it from composition.
            if (isTooltipVisible.value){
                // Aligned TopEnd within the full-width Box, so the popup opens at the right edge
                // under the info line. The end padding below keeps it off the screen edge.
                Popup(
                    alignment = Alignment.TopEnd,
                    onDismissRequest = {
                        isTooltipVisible.value = false
                    },
                    properties = PopupProperties()
                ) {

                    // Width is capped at 194.dp and height at the computed limit. verticalScroll
                    // lets longer tooltip text scroll inside that box instead of being cut off.
                    Column(
                        modifier = Modifier
                            .padding(
                                top = 6.dp,
                                end = 23.dp
                            )
                            .widthIn(
                                min = 0.dp,
                                max = 194.dp
                            )
                            .heightIn(
                                min = 0.dp,
                                //at most three quarters of the screen height, minus 30.dp
                                max = (screenHeight/4 * 3 - 30).dp
                            )
                            .background(
                                backgroundPrimaryColor(theme = GenesisTheme),
                                shape = RoundedCornerShape(GenesisTheme.border.radius.mediumSize)
                            )
                            .border(
                                width = borderWidth(theme = GenesisTheme),
                                color = borderColor(theme = GenesisTheme),
                                shape = RoundedCornerShape(GenesisTheme.border.radius.thickSize)
                            )
                            .verticalScroll(
                                state = rememberScrollState()
                            )
                    ) {
                        GenesisText(
                            text = stringResource(R.string.pcp_library_tooltip),
                            modifier = Modifier.padding(
                                start = GenesisTheme.spacing.one,
                                top = 11.dp,
                                end = 12.dp,
                                bottom = 11.dp
                            ),
                            style = GenesisTextStyle.SMALL
                        )
                    }
                }
            }
        }

        // The server-down flag takes precedence: when it is set, neither the provider name nor the
        // no-PCP text is shown.
        if (pcpViewModel.ifServerDown){
            //show server down error message
            ServerDownErrorMessage()
        }else{
            //a name made only of whitespace is treated as missing
            if (pcpViewModel.providerName.isNullOrBlank()){
                // The condition is true for a null, empty or blank name. A name of spaces therefore
                // shows the no-PCP text.
                GenesisText(
                    text = stringResource(R.string.pcp_library_your_dependent_no_pcp_text),
                    style = GenesisTextStyle.SMALL_SUBTLE,
                    modifier = Modifier
                        .semantics {
                            testTagsAsResourceId = true
                        }
                        .padding(
                            top = 11.dp,
                        ),
                    textStyle = TextStyle(
                        fontSize = 15.sp,
                        lineHeight = 24.sp,
                        fontWeight = FontWeight.Normal,
                    )
                )

            }else{
                //pcp name section
                GenesisText(
                    text = pcpViewModel.providerName,
                    style = GenesisTextStyle.SMALL,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            top = 20.dp
                        )
                        .semantics {
                            testTagsAsResourceId = true
                        },
                    textStyle = TextStyle(
                        fontSize = 14.sp,
                        lineHeight = 40.sp,
                        letterSpacing = 0.25.sp,
                        fontWeight = FontWeight.W400
                    )
                )
            }

        }

    }
}

/**
 * Shows a tooltip box anchored on an info line. The tooltip text and the label are literal strings
 * rather than resources.
 */
@Composable
fun NoPCPTooltip(pcpViewModel: PCPViewModel){

    val isTooltipVisible = remember {
        mutableStateOf(false)
    }

    // Keyed on the state holder, which stays the same object for the life of the composable. The
    // dismiss lambda is therefore created once and passed to GenesisTooltipBox as a stable
    // reference.
    val dismissTooltip = remember(isTooltipVisible){
        {
            isTooltipVisible.value = false
        }
    }

    GenesisTooltipBox(
        visible = isTooltipVisible.value,
        onDismissRequest = dismissTooltip,
        tooltipContent = {
            GenesisText(
                text = "No Have a Primary Care Physician on " +
                        "file? Ask your dependent or doctor " +
                        "for an in-network provider's name. " +
                        "Please enter this provider name in " +
                        "the search. Please leave the search " +
                        "field blank to see all providers."
            )
        }
    ){

        // The click sets visibility before logging, the reverse of the order in SubscribersPart.
        // Both happen on every tap.
        GenesisImageMessage(
            image = R.drawable.pcp_library_information_tooltip,
            contentDescription = "",
            modifier = Modifier
                .padding(top = 10.dp)
                .clickable(
                    role = Role.Image,
                    onClick = {
                        isTooltipVisible.value = true
                        noPcpOnFileToolTip(pcpViewModel)
                    }
                )
                .semantics {
                    testTagsAsResourceId = true
                },
            spacing = 6.dp,
            size = DpSize(18f.dp, 18f.dp),
            position = GenesisImagePosition.END,
            mainContent = {
                GenesisText(
                    text = "Can I change my Primary Care Physician?",
                    style = GenesisTextStyle.SMALL,
                    modifier = Modifier
                )
            }
        )
    }

}

/**
 * Lays out a heading and three numbered instruction paragraphs. Only the first paragraph is given
 * an action that does anything.
 */
@Composable
fun CommonPart(pcpViewModel: PCPViewModel){

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        GenesisHeadingText(
            text = stringResource(R.string.pcp_library_selecting_your_pcp_text),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    testTagsAsResourceId = true
                },
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W600,
                lineHeight = 40.sp
            )
        )

        //first paragraph with 1st, pcp_library_common_part_first_paragraph_title, pcp_library_common_part_first_paragraph_description
        val description = if (pcpViewModel.isKyruusEnabled.not()){
            stringResource(R.string.pcp_library_common_part_first_paragraph_description)
        }else{
            stringResource(R.string.pcp_library_common_part_first_paragraph_description_kyruus)
        }
        // The trailing lambda sets the dialog state to SSODialog, which makes PCPLibraryScreen
        // show SSOAttentionDialog. It then logs the provider-search event.
        MultiStyleParagraphText(
            serialNumber = "1",
            title = stringResource(R.string.pcp_library_common_part_first_paragraph_title),
            description = description
        ) {
            // make sso dialogue
            pcpViewModel.setNewDialogState(PCPDialogState.SSODialog.INSTANCE)
            // Runs after the state change, so the analytics call does not delay the dialog state
            // update.
            searchYourProviderClicked(pcpViewModel = pcpViewModel)
        }

        //2nd paragraph
        MultiStyleParagraphText(
            serialNumber = "2",
            title = stringResource(R.string.pcp_library_common_part_second_paragraph_title),
            description = stringResource(R.string.pcp_library_common_part_second_paragraph_description)
        ) {}

        //note section
        MultiStyleParagraphText(
            serialNumber = "",
            title = stringResource(R.string.pcp_library_note_part_title),
            description = stringResource(R.string.pcp_library_note_part_description)
        ) {}
    }

}

/**
 * Title bar with a fixed height of 116.dp on the secondary background. It holds the back icon and
 * the screen heading.
 */
@Composable
fun TitleBarForPCP(
    onBackButtonClicked: () -> Unit
){
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(116.dp)
            .background(getSecondaryBackgroundColor(GenesisTheme)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        //Back Button
        GenesisIcon(
            icon = GenesisTheme.tinyIcons.`interface`.backButton,
            contentDescription = "Back Button",
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    top = 16.dp
                )
                .clickable(
                    role = Role.Button,
                    onClick = { onBackButtonClicked() }
                )
        )

        // The heading uses start padding 27.dp while the back icon uses 24.dp, so the two are not
        // aligned on the same start edge.
        GenesisHeadingText(
            text = stringResource(R.string.pcp_library_header_text),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 27.dp,
                    top = 25.dp
                ),
            textStyle = TextStyle(
                fontSize = 20.sp,
                lineHeight = 30.sp,
                letterSpacing = 0.16.sp,
                fontWeight = FontWeight.W700
            )
        )
    }
}

/**
 * Shows an icon beside the server-down message. It is used by SubscribersPart in place of the
 * provider name when the view model reports the server as down.
 */
@Composable
fun ServerDownErrorMessage(){
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalAlignment = Alignment.Top
    ){

        GenesisImage(
            R.drawable.pcp_library_server_down_error_icon,
            modifier = Modifier
                .wrapContentWidth()
                .padding(12.dp)
        )

        // maxLines limits the message to three lines, each with a 30.sp line height.
        GenesisText(
            text = stringResource(R.string.pcp_library_server_down_error_msg),
            style = GenesisTextStyle.BASE_SUBTLE,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(
                    top = 10.dp
                )
                .semantics {
                    testTagsAsResourceId = true
                },
            maxLines = 3,
            textStyle = TextStyle(
                color = tertiaryColor(theme = GenesisTheme) ,
                fontSize = 15.sp,
                letterSpacing = 1.sp,
                lineHeight = 30.sp
            ),
        )
    }
}

/**
 * Logs a "button clicked" event for the tap on the your-PCP-on-file info icon, using the view
 * model's analytics object as the destination.
 */
fun yourPcpOnFileToolTip(pcpViewModel: PCPViewModel){
    // Only the detail value differs among the three tracking helpers. The screen_name and
    // product_area keys are the same in all of them.
    val jsonObj = hashMapOf<String, Any>(
        "detail" to "your pcp file tooltip pcp",
        "event_author" to "valrevio",
        "screen_name" to "PCP",
        "product_area" to "PCP"
    )

    track(
        "button clicked",
        jsonObj,
        pcpViewModel.leaguePlatformAnalytics
    )
}

/**
 * Called from NoPCPTooltip. Its payload differs from the other helpers only in the detail text.
 */
fun noPcpOnFileToolTip(pcpViewModel: PCPViewModel){
    val jsonObj = hashMapOf<String, Any>(
        "detail" to "no pcp file tooltip pcp",
        "event_author" to "valrevio",
        "screen_name" to "PCP",
        "product_area" to "PCP"
    )

    track(
        "button clicked",
        jsonObj,
        pcpViewModel.leaguePlatformAnalytics
    )
}

/**
 * Called from the first instructions paragraph's action after the SSO dialog state is set. It
 * sends the same event name as the tooltip helpers.
 */
fun searchYourProviderClicked(pcpViewModel: PCPViewModel){
    val jsonObj = hashMapOf<String, Any>(
        "detail" to "search provider pcp",
        "event_author" to "valrevio",
        "screen_name" to "PCP",
        "product_area" to "PCP"
    )

    track(
        "button clicked",
        jsonObj,
        pcpViewModel.leaguePlatformAnalytics
    )
}
