/*
 * Holds one immutable snapshot of the jobs screen: whether the featured section shows, the
 * featured and main vacancy lists, and the current and total page numbers. A changed state comes
 * from copy, or from copyWithDefaults, which takes the masked fields from a source instance and
 * the rest from its arguments. equals and hashCode cover all five fields, so two snapshots with
 * equal lists and numbers compare equal. The lists are stored by reference, so later changes to a
 * passed list show through the instance.
 */
package app.jobs;

import com.velsazo.mijnstucommapp.models.jobs.vacancies.response.VacancyListItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class JobsData {
   private final int currentJobsPage;
   private final List<VacancyListItem> featuredJobs;
   private final List<VacancyListItem> jobs;
   private final boolean showFeaturedJobsSection;
   private final int totalJobsPages;

   /**
    * Nothing is checked: the lists may be null and the page numbers may be any int, and equals,
    * hashCode and toString all tolerate this.
    */
   public JobsData(boolean showFeaturedJobsSection, List<VacancyListItem> featuredJobs, List<VacancyListItem> jobs, int currentJobsPage, int totalJobsPages) {
      this.showFeaturedJobsSection = showFeaturedJobsSection;
      this.featuredJobs = featuredJobs;
      this.jobs = jobs;
      this.currentJobsPage = currentJobsPage;
      this.totalJobsPages = totalJobsPages;
   }

   // Copies with the fields whose bit is set in mask taken from source
   public static JobsData copyWithDefaults(JobsData source, boolean showFeaturedJobsSection, List featuredJobs, List jobs, int currentJobsPage, int totalJobsPages, int mask, Object unused) {
      // Example: mask 24 sets bits 8 and 16, so both page numbers come from source while the flag
      // and both lists come from the arguments. Mask 31 yields a copy equal to source.
      if ((mask & 1) != 0) {
         showFeaturedJobsSection = source.showFeaturedJobsSection;
      }

      if ((mask & 2) != 0) {
         featuredJobs = source.featuredJobs;
      }

      if ((mask & 4) != 0) {
         jobs = source.jobs;
      }

      if ((mask & 8) != 0) {
         currentJobsPage = source.currentJobsPage;
      }

      if ((mask & 16) != 0) {
         totalJobsPages = source.totalJobsPages;
      }

      // Always returns a new instance, even when every field came from source.
      return source.copy(showFeaturedJobsSection, featuredJobs, jobs, currentJobsPage, totalJobsPages);
   }

   public final JobsData copy(boolean showFeaturedJobsSection, List<VacancyListItem> featuredJobs, List<VacancyListItem> jobs, int currentJobsPage, int totalJobsPages) {
      return new JobsData(showFeaturedJobsSection, featuredJobs, jobs, currentJobsPage, totalJobsPages);
   }

   public final int getCurrentJobsPage() {
      return this.currentJobsPage;
   }

   public final List<VacancyListItem> getFeaturedJobs() {
      return this.featuredJobs;
   }

   public final List<VacancyListItem> getJobs() {
      return this.jobs;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof JobsData)) {
         return false;
      } else {
         JobsData that = (JobsData)other;
         if (this.showFeaturedJobsSection != that.showFeaturedJobsSection) {
            return false;
         } else if (!Intrinsics.areEqual(this.featuredJobs, that.featuredJobs)) {
            return false;
         } else if (!Intrinsics.areEqual(this.jobs, that.jobs)) {
            return false;
         } else if (this.currentJobsPage != that.currentJobsPage) {
            return false;
         } else if (this.totalJobsPages != that.totalJobsPages) {
            return false;
         } else {
            return true;
         }
      }
   }

   public final boolean getShowFeaturedJobsSection() {
      return this.showFeaturedJobsSection;
   }

   public final int getTotalJobsPages() {
      return this.totalJobsPages;
   }

   public int hashCode() {
      int flag = this.showFeaturedJobsSection ? 1 : 0;
      int flagHash = flag;
      if (flag != 0) {
         flagHash = 1;
      }

      int result = flagHash * 31;
      List list = this.featuredJobs;
      int jobsHash = 0;
      int featuredHash;
      if (list == null) {
         featuredHash = 0;
      } else {
         featuredHash = list.hashCode();
      }

      featuredHash = (result + featuredHash) * 31;
      list = this.jobs;
      if (list != null) {
         jobsHash = list.hashCode();
      }

      // Example: with the flag true, both lists null and page 1 of 3, the steps give 31, then 961,
      // then (961*31+1)*31+3 = 923555.
      return ((featuredHash + jobsHash) * 31 + this.currentJobsPage) * 31 + this.totalJobsPages;
   }

   public String toString() {
      boolean showFeatured = this.showFeaturedJobsSection;
      List featured = this.featuredJobs;
      List jobList = this.jobs;
      int currentPage = this.currentJobsPage;
      int totalPages = this.totalJobsPages;
      // Produces, for example, JobsData(showFeaturedJobsSection=true, featuredJobs=[], jobs=null,
      // currentJobsPage=1, totalJobsPages=3), with each list printed by its own toString.
      return "JobsData(showFeaturedJobsSection=" + showFeatured + ", featuredJobs=" + featured + ", jobs=" + jobList + ", currentJobsPage=" + currentPage + ", totalJobsPages=" + totalPages + ")";
   }
}
