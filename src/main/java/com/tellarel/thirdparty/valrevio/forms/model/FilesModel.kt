/*
 * Mutable holder for a file's local and server names and paths.
 */
package com.tellarel.thirdparty.valrevio.forms.model

data class FilesModel(
        var name: String = "",
        var serverName: String = "",
        var path: String = "",
        var serverPath: String = ""
)
