@file:JvmName("HealthServiceModelKt")

package life.league.healthservices.api.models

/*
    Returns the first service whose `name` matches the given name, or null if none does.
*/
fun List<HealthServiceModel>.findService(name: String): HealthServiceModel? =
    this.find { it.name == name }
