/*
 * Room entity for a destination card; Room generates the id, and a unique index rejects duplicate
 * cardNumber rows.
 */
package com.evdaza.refahplus.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index(value = ["cardNumber"], unique = true)],
)
data class DestinationCard(

    @PrimaryKey(autoGenerate = true)
    var id: Int,

    var cardNumber: String,

    var aliasName: String,

    )
