/*
 * A Room entity whose id is the primary key, so saveAll's REPLACE overwrites rows by id.
 */
package com.solvevex.landunitconverter.db.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One land-area unit. factor is how many of this unit make one base unit; checked is 1 when the
 * unit is shown on Home.
 */
@Entity
public class UnitModel {
    @PrimaryKey
    public int id;
    @NonNull
    public String name = "";
    @NonNull
    public String subName = "";
    public double factor;
    /**
     * The per-unit working amount, which UnitViewModel sets back to 0 when input is cleared.
     */
    public double value;
    public int checked;
}
