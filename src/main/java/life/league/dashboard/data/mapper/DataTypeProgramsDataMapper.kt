/*
 * Maps a data-type programs response and its program entries to domain models field by field, with
 * toDataTypePrograms passing each entry, in order, to toProgram.
 */
package life.league.dashboard.data.mapper

import life.league.dashboard.data.model.DataTypeProgramsResponse
import life.league.dashboard.data.model.ProgramResponse
import life.league.dashboard.domain.model.DataTypePrograms
import life.league.dashboard.domain.model.Program

/**
 * An empty programs list yields an empty list.
 */
fun DataTypeProgramsResponse.toDataTypePrograms(): DataTypePrograms {
    return DataTypePrograms(
        name = name,
        programs = programs.map { it.toProgram() }
    )
}

fun ProgramResponse.toProgram(): Program {
    return Program(
        programId = programId,
        name = name,
        description = description,
        availablePoints = availablePoints,
        totalActivitiesCount = totalActivitiesCount,
        imageUrl = imageUrl
    )
}
